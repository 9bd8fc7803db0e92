/*
 * Abstract base binding with no fields of its own that passes its component, root and local field
 * count straight to ViewDataBinding.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloneSelectBinding extends ViewDataBinding {
    public ActivityCloneSelectBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
