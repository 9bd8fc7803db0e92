/*
 * Acts as both the row-click and the child-click listener of a picture list adapter, passing the
 * adapter, clicked view and position to SelectPictureFragment. Clicks on a child view inside an
 * item go to onItemChildClick; clicks on the item itself go to onItemClick.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listeners.ItemChildClickListener;
import listeners.ItemClickListener;

public final class SelectPictureAdapterListener implements ItemChildClickListener, ItemClickListener {
    public final SelectPictureFragment fragment;

    public SelectPictureAdapterListener(SelectPictureFragment selectPictureFragment) {
        this.fragment = selectPictureFragment;
    }

    @Override // listeners.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectPictureFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectPictureFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
