/*
 * References one permission row's views; ActivityPermissionRequestBinding holds seven of these,
 * one per row, so any change here applies to every row alike.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** One permission row: icon, title, subtitle, allow button and granted mark. */
public abstract class LayoutPermissionItemBinding extends ViewDataBinding {
    public final AppCompatImageView ivItemIcon;
    public final AppCompatImageView ivPermissionOk;
    public final AppCompatTextView tvItemAllow;
    public final AppCompatTextView tvItemSubtitle;
    public final AppCompatTextView tvItemTitle;

    /**
     * Two AppCompatImageView and three AppCompatTextView arguments come in alphabetical order;
     * swapping ivItemIcon with ivPermissionOk, or the three texts among themselves, still
     * compiles.
     */
    public LayoutPermissionItemBinding(DataBindingComponent component, View root, AppCompatImageView ivItemIcon,
            AppCompatImageView ivPermissionOk, AppCompatTextView tvItemAllow, AppCompatTextView tvItemSubtitle,
            AppCompatTextView tvItemTitle) {
        super((Object) component, root, 0);
        this.ivItemIcon = ivItemIcon;
        this.ivPermissionOk = ivPermissionOk;
        this.tvItemAllow = tvItemAllow;
        this.tvItemSubtitle = tvItemSubtitle;
        this.tvItemTitle = tvItemTitle;
    }
}
