/*
 * Holds one non-null reference to a view named rootView in the newer goods item layout, set once
 * at construction; the layout has no bound variables, hence 0 observable fields passed to the base
 * class.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewPayGoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    public LayoutNewPayGoodsItemBinding(DataBindingComponent _bindingComponent, View _root, View rootView) {
        super((Object) _bindingComponent, _root, 0);
        this.rootView = rootView;
    }

}
