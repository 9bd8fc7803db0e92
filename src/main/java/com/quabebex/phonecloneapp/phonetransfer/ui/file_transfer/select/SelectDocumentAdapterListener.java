/*
 * Lets one object act as both the item-click and the child-click listener of a document list
 * adapter, passing each event's adapter, view and position to SelectDocumentFragment. A tap on a
 * child view inside a row goes to onChildCheckClick, while a tap on the row itself goes to
 * onFileItemClick.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listeners.ItemChildClickListener;
import listeners.ItemClickListener;

public final class SelectDocumentAdapterListener implements ItemChildClickListener, ItemClickListener {
    public final SelectDocumentFragment fragment;

    public SelectDocumentAdapterListener(SelectDocumentFragment selectDocumentFragment) {
        this.fragment = selectDocumentFragment;
    }

    @Override // listeners.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectDocumentFragment.onChildCheckClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectDocumentFragment.onFileItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
