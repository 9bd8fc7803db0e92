/*
 * Abstract base binding that keeps two LinearLayouts and the included title bar binding, with one
 * local field for that title bar.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileTransferBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final LayoutTitlebar2Binding titlebar;

    /**
     * topLayout and bottomLayout share a type, so callers must pass them in this order; swapping
     * them still compiles but gives each field the other layout.
     */
    public ActivityFileTransferBinding(DataBindingComponent component, View root, LinearLayout topLayout,
            LinearLayout bottomLayout, LayoutTitlebar2Binding titlebar) {
        super((Object) component, root, 1);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titlebar = titlebar;
    }
}
