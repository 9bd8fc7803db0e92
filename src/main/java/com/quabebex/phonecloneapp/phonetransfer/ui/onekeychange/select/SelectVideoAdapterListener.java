/*
 * Registers as both adapter listeners on the video list and forwards each callback to a static
 * SelectCloneVideoFragment handler, either onItemChildClick or onItemClick, passing the fragment
 * first and then the adapter, view and position.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelectVideoAdapterListener implements d1.e, d1.g {
    /**
     * The video fragment that receives the forwarded calls. It is fixed for the life of this
     * listener because the field is final.
     */
    public final SelectCloneVideoFragment fragment;

    public SelectVideoAdapterListener(SelectCloneVideoFragment selectCloneVideoFragment) {
        this.fragment = selectCloneVideoFragment;
    }

    @Override
    public void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneVideoFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public void b(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneVideoFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
