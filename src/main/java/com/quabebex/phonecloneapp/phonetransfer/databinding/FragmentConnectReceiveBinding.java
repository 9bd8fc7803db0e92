/*
 * Abstract binding for the connect-receive screen that keeps two views, the root ConstraintLayout
 * and a placeholder view.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConnectReceiveBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final View placeholderView;

    public FragmentConnectReceiveBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout constraintRoot
        , View placeholderView
    ) {
        // A local field count of 0 means this binding observes no objects for changes.
        super((Object) _bindingComponent, _root, 0
        );
        this.constraintRoot = constraintRoot;
        this.placeholderView = placeholderView;
    }
}
