/*
 * Forwards both BaseQuickAdapter callbacks for the image list to static SelectCloneImgFragment
 * handlers, one for child-view clicks and one for item clicks. The fragment held here is always
 * passed as the first argument.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelectImgAdapterListener implements d1.g, d1.e {
    /**
     * The target fragment, assigned once at construction, which receives each forwarded adapter
     * call along with its adapter, view and position.
     */
    public final SelectCloneImgFragment fragment;

    public SelectImgAdapterListener(SelectCloneImgFragment selectCloneImgFragment) {
        this.fragment = selectCloneImgFragment;
    }

    @Override
    public void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneImgFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public void b(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneImgFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
