/*
 * Abstract base binding that keeps the included title bar binding and registers one local field
 * with ViewDataBinding, which the Impl subclass uses to watch that title bar.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloneClientBinding extends ViewDataBinding {
    public final LayoutTitlebar2Binding titlebar;

    public ActivityCloneClientBinding(DataBindingComponent component, View root, LayoutTitlebar2Binding titlebar) {
        super((Object) component, root, 1);
        this.titlebar = titlebar;
    }
}
