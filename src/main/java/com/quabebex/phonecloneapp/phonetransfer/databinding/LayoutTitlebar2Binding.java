/*
 * References the shared title bar's views; the permission and transfer bindings each hold one,
 * reached as titlebar or titleBar depending on the screen.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The title bar that most screens include: back, history, tutorial, select-all and the title. */
public abstract class LayoutTitlebar2Binding extends ViewDataBinding {
    public final ImageView ivBtnBack;
    public final ImageView ivBtnHomeHistory;
    public final AppCompatImageView ivTutorial;
    public final TextView tvBtnSelectAll;
    public final TextView tvTitle;

    /**
     * No included layouts, hence zero observed slots; the two ImageView arguments, back then
     * history, must stay in that order, as must the two TextViews.
     */
    public LayoutTitlebar2Binding(DataBindingComponent component, View root, ImageView ivBtnBack,
            ImageView ivBtnHomeHistory, AppCompatImageView ivTutorial, TextView tvBtnSelectAll, TextView tvTitle) {
        super((Object) component, root, 0);
        this.ivBtnBack = ivBtnBack;
        this.ivBtnHomeHistory = ivBtnHomeHistory;
        this.ivTutorial = ivTutorial;
        this.tvBtnSelectAll = tvBtnSelectAll;
        this.tvTitle = tvTitle;
    }
}
