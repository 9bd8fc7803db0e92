/*
 * Abstract binding for a clone selection fragment that holds two included bindings, a file list
 * and a title bar, plus a title text and a divider view as final fields.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCloneSelectBinding extends ViewDataBinding {

    public final LayoutFileListBinding layoutFileList;

    public final LayoutTitlebar2Binding layoutTitlebar2;

    public final TextView tvTitle;

    public final View divider;

    public FragmentCloneSelectBinding(DataBindingComponent _bindingComponent, View _root,
            LayoutFileListBinding layoutFileList, LayoutTitlebar2Binding layoutTitlebar2,
            TextView tvTitle, View divider) {
        // Two local fields, one slot for each included binding it may observe.
        super((Object) _bindingComponent, _root, 2);
        this.layoutFileList = layoutFileList;
        this.layoutTitlebar2 = layoutTitlebar2;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }

}
