/*
 * Abstract binding for the search-loading layout whose one exposed view, pagLoadingLarge, is a
 * libpag PAGView animation view. The constructor stores it and passes 0 observable fields to
 * ViewDataBinding.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutSearchLoadingBinding extends ViewDataBinding {
    @NonNull
    public final org.libpag.PAGView pagLoadingLarge;

    public LayoutSearchLoadingBinding(DataBindingComponent _bindingComponent, View _root,
        org.libpag.PAGView pagLoadingLarge
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.pagLoadingLarge = pagLoadingLarge;
    }

}
