/*
 * Declares the avatar item's binding: one image view plus a selected flag that subclasses must
 * apply through setSelected. The static inflate method builds the item from its layout with the
 * default binding component, optionally attaching it to a parent.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabebex.phonecloneapp.phonetransfer.R;

/**
 * 头像
 */
public abstract class ItemAvatarBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    @NonNull
    public final AppCompatImageView avatarView;

    /**
     * Last value passed to setSelected; the subclass reads it when it rebinds.
     */
    public boolean selected;

    public ItemAvatarBinding(DataBindingComponent _bindingComponent, View _root,
                             AppCompatImageView avatarView) {
        super((Object) _bindingComponent, _root, 0);
        this.avatarView = avatarView;
    }

    public abstract void setSelected(boolean selected);

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
