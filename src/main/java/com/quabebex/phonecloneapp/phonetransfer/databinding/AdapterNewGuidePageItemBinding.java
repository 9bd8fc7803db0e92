/*
 * Base type for a guide page item binding; it holds no view fields and only passes the local field
 * count upward.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterNewGuidePageItemBinding extends ViewDataBinding {

    public AdapterNewGuidePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
