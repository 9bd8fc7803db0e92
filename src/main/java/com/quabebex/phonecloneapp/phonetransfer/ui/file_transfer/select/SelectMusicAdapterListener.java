/*
 * Acts as both the row-click and the child-click listener for a music list adapter, passing each
 * event's adapter, clicked view and position to the matching SelectMusicFragment handler. The two
 * methods differ only in which handler they call, and neither takes an id.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listeners.ItemChildClickListener;
import listeners.ItemClickListener;

public final class SelectMusicAdapterListener implements ItemChildClickListener, ItemClickListener {
    public final SelectMusicFragment fragment;

    public SelectMusicAdapterListener(SelectMusicFragment selectMusicFragment) {
        this.fragment = selectMusicFragment;
    }

    @Override // listeners.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectMusicFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectMusicFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
