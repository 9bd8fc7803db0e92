/*
 * Declares the binding for a goods row in the newer purchase list: a radio indicator image and
 * title, description and price text views, all set once at construction and never null. The static
 * inflate method builds a row from its layout using the default binding component.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabebex.phonecloneapp.phonetransfer.R;

public abstract class ItemNewPayGoodsBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    public ItemNewPayGoodsBinding(DataBindingComponent _bindingComponent, View _root,
                                  ImageView ivRadio, TextView tvDesc, TextView tvPrice, TextView tvTitle) {

        // No observable fields, hence the 0 passed to the base class.
        super((Object) _bindingComponent, _root, 0);
        this.ivRadio = ivRadio;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNewPayGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_new_pay_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
