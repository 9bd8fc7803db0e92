package com.x.mylibrary.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of base_dialog_layout; it declares no view fields. */
public abstract class BaseDialogLayoutBinding extends ViewDataBinding {

    public BaseDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super((Object) bindingComponent, root, 0);
    }
}
