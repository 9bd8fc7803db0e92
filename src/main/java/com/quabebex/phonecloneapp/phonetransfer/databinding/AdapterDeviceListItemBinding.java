/*
 * Base type for the device list item binding; it declares no views and only passes the local field
 * count to ViewDataBinding.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterDeviceListItemBinding extends ViewDataBinding {

    public AdapterDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
