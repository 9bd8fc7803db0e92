/*
 * Declares the tutorial screen binding's fields, a RecyclerView and an included title bar binding,
 * set once in the constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LayoutTitlebar2Binding titleBar;

    public ActivityTutorialBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView, LayoutTitlebar2Binding titleBar
    ) {
        // Reserves one local field id, which an implementing class can use to observe the included
        // title bar.
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
