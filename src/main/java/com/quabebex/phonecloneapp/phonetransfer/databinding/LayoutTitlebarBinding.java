/*
 * Abstract binding for the title-bar layout that exposes only the statusBar view as a final field.
 * The (Object) cast picks ViewDataBinding's Object-component constructor, and 0 means no
 * observable fields are registered.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBar;

    public LayoutTitlebarBinding(DataBindingComponent _bindingComponent, View _root,
        android.view.View statusBar
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.statusBar = statusBar;
    }
}
