/*
 * Holds the select-and-send screen binding's single field, the binding of its included title
 * layout, set once in the constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectAndSendBinding extends ViewDataBinding {
    public final LayoutSelectPageTitleBinding titleBar;

    public ActivitySelectAndSendBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutSelectPageTitleBinding titleBar
    ) {
        // Reserves one local field id, used for the title layout.
        super((Object) _bindingComponent, _root, 1);
        this.titleBar = titleBar;
    }
}
