/*
 * Holds the reference to the file-list layout's RecyclerView, non-null and set once at
 * construction; the picture-selection screen embeds this layout and drives its bindings.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFileListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFileList;

    public LayoutFileListBinding(DataBindingComponent _bindingComponent, View _root,
                                 RecyclerView rvFileList) {
        super((Object) _bindingComponent, _root, 0);
        this.rvFileList = rvFileList;
    }

}
