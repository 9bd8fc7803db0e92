/*
 * References the pay screen's views for its caller: a RecyclerView for the goods, a close icon,
 * four texts and the app's own GeneralButton for continuing. No included binding is held, so
 * nothing beyond these final view references is kept.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabebex.phonecloneapp.phonetransfer.ui.view.GeneralButton;

/** New pay screen binding: the goods list, the texts around it and the continue button. */
public abstract class ActivityNewPayBinding extends ViewDataBinding {
    public final GeneralButton btnContinue;
    public final AppCompatImageView ivClose;
    public final RecyclerView rvPayGoods;
    public final TextView tvBannerTitle;
    public final TextView tvDisclaimer;
    public final TextView tvPayTip;
    public final TextView tvRestore;

    /**
     * The four TextView arguments sit side by side and are positional, so the caller's order must
     * match this one exactly.
     */
    public ActivityNewPayBinding(DataBindingComponent component, View root, GeneralButton btnContinue,
            AppCompatImageView ivClose, RecyclerView rvPayGoods, TextView tvBannerTitle, TextView tvDisclaimer,
            TextView tvPayTip, TextView tvRestore) {
        // Zero observed field slots, matching the absence of any included binding here.
        super((Object) component, root, 0);
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.rvPayGoods = rvPayGoods;
        this.tvBannerTitle = tvBannerTitle;
        this.tvDisclaimer = tvDisclaimer;
        this.tvPayTip = tvPayTip;
        this.tvRestore = tvRestore;
    }
}
