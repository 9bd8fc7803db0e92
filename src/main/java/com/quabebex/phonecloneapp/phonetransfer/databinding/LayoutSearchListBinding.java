/*
 * Abstract binding for the search-list layout, exposing its RecyclerView rvDevice as a final field
 * set once in the constructor. It passes 0 as the observable field count, matching a subclass that
 * tracks no fields.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutSearchListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDevice;

    public LayoutSearchListBinding(DataBindingComponent _bindingComponent, View _root,
        androidx.recyclerview.widget.RecyclerView rvDevice
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.rvDevice = rvDevice;
    }

}
