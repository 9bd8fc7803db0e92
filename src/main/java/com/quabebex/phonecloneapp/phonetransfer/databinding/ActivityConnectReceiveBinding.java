/*
 * Abstract base binding that keeps the included title bar binding and the root ConstraintLayout,
 * and registers one local field for the title bar.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConnectReceiveBinding extends ViewDataBinding {
    public final LayoutTitlebar2Binding titlebar;
    public final ConstraintLayout rootLayout;

    public ActivityConnectReceiveBinding(DataBindingComponent component, View root, LayoutTitlebar2Binding titlebar,
            ConstraintLayout rootLayout) {
        // One local field, slot 0, which the subclass's onFieldChange maps to the title bar.
        super((Object) component, root, 1);
        this.titlebar = titlebar;
        this.rootLayout = rootLayout;
    }
}
