/*
 * Declares the phone-clone screen binding's view fields: two LinearLayout panels and the binding
 * of an included title bar, all set once in the constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneCloneBinding extends ViewDataBinding {
    public final LinearLayout constraintLayoutNew;
    public final LinearLayout constraintLayoutOld;
    public final LayoutTitlebar2Binding titleBar;

    public ActivityPhoneCloneBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout constraintLayoutNew, LinearLayout constraintLayoutOld
        , LayoutTitlebar2Binding titleBar
    ) {
        // The final 1 reserves one local field id, which the subclass uses for the included title
        // bar.
        super((Object) _bindingComponent, _root, 1);
        this.constraintLayoutNew = constraintLayoutNew;
        this.constraintLayoutOld = constraintLayoutOld;
        this.titleBar = titleBar;
    }
}
