/*
 * Abstract binding for the empty-search layout that exposes its one view, tvSave, as a final
 * field. The (Object) cast selects the ViewDataBinding constructor that takes an Object component,
 * and 0 means no observable fields are tracked.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class LayoutSearchEmptyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSave;

    public LayoutSearchEmptyBinding(DataBindingComponent _bindingComponent, View _root,
        androidx.appcompat.widget.AppCompatTextView tvSave
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.tvSave = tvSave;
    }

}
