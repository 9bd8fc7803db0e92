/*
 * Abstract binding that holds no views and only passes the component, root view and local field
 * count up to ViewDataBinding.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCloneSelectStartBinding extends ViewDataBinding {

    public FragmentCloneSelectStartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
