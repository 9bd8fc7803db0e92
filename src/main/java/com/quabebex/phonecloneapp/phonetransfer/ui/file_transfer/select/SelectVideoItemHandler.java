/*
 * Holds one SelectVideoFragment and passes each adapter event, with its adapter, view and
 * position, unchanged to a static fragment handler. It keeps no state beyond that fragment.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * SelectVideoFragment 列表事件桥接：
 * 将 item 点击/子项点击转发到 Fragment 类方法。
 */
public final class SelectVideoItemHandler implements d1.g, d1.e {

    public final SelectVideoFragment fragment;

    public SelectVideoItemHandler(SelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Method a goes to the child-view handler and b goes to the row handler, so swapping them
     * would swap which tap does what.
     */
    @Override
    public void a(BaseQuickAdapter adapter, View view, int i) {
        SelectVideoFragment.onItemChildClick(fragment, adapter, view, i);
    }

    @Override
    public void b(BaseQuickAdapter adapter, View view, int i) {
        SelectVideoFragment.onItemClick(fragment, adapter, view, i);
    }
}
