/*
 * Abstract binding for a picture-selection fragment that stores an included file-list binding, two
 * action text views and a divider.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectPictureBinding extends ViewDataBinding {

    public final LayoutFileListBinding layoutFileList;
    public final TextView tvFirstAction;
    public final TextView tvSecondAction;
    public final View viewDivider;

    public FragmentSelectPictureBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutFileListBinding layoutFileList
        , TextView tvFirstAction
        , TextView tvSecondAction
        , View viewDivider
    ) {
        // Reserves one local field slot for change tracking; the only included binding stored here
        // is layoutFileList.
        super((Object) _bindingComponent, _root, 1
        );
        this.layoutFileList = layoutFileList;
        this.tvFirstAction = tvFirstAction;
        this.tvSecondAction = tvSecondAction;
        this.viewDivider = viewDivider;
    }
}
