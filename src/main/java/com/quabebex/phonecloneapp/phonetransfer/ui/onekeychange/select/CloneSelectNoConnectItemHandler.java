/*
 * Keeps one CloneSelectNoConnectFragment and relays both adapter events to it, passing adapter,
 * view and position unchanged. There is no selector, so the method called decides the target.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * CloneSelectNoConnectFragment 列表事件桥接：
 * 将 item 点击/子项点击转发到 Fragment 类方法。
 */
public final class CloneSelectNoConnectItemHandler implements d1.g, d1.e {

    public final CloneSelectNoConnectFragment fragment;

    public CloneSelectNoConnectItemHandler(CloneSelectNoConnectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Method a goes to the child-view handler and b to the row handler.
     */
    @Override
    public void a(BaseQuickAdapter adapter, View view, int i) {
        CloneSelectNoConnectFragment.onItemChildClick(this.fragment, adapter, view, i);
    }

    @Override
    public void b(BaseQuickAdapter adapter, View view, int i) {
        CloneSelectNoConnectFragment.onItemClick(this.fragment, adapter, view, i);
    }
}
