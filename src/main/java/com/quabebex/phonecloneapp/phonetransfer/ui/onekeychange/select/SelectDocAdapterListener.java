/*
 * Connects a BaseQuickAdapter list to SelectCloneDocFragment: both adapter callbacks land here and
 * are forwarded to static fragment handlers, with the stored fragment passed first, so one object
 * can be registered for both listener interfaces.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelectDocAdapterListener implements d1.e, d1.g {
    /**
     * The fragment that receives every forwarded call. It is set once in the constructor and never
     * changes.
     */
    public final SelectCloneDocFragment fragment;

    public SelectDocAdapterListener(SelectCloneDocFragment selectCloneDocFragment) {
        this.fragment = selectCloneDocFragment;
    }

    @Override
    public void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneDocFragment.onCheckItemClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public void b(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneDocFragment.onDocItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
