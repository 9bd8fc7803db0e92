/*
 * Declares the binding for a goods row in the older purchase list with just title and description
 * text views, each non-null and set once at construction. The static inflate method creates a row
 * from its layout with the default binding component.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabebex.phonecloneapp.phonetransfer.R;

public abstract class ItemPayGoodsBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public ItemPayGoodsBinding(DataBindingComponent _bindingComponent, View _root, TextView tvDesc, TextView tvTitle) {
        // Zero observable fields are registered with the base class.
        super((Object) _bindingComponent, _root, 0);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_pay_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
