package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a simpler goods row with only title and description text.
 */
public abstract class ItemPayGoodsBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public ItemPayGoodsBinding(DataBindingComponent _bindingComponent, View _root, TextView tvDesc, TextView tvTitle) {
        // A local field count of zero means nothing here is observed.
        super((Object) _bindingComponent, _root, 0);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

}
