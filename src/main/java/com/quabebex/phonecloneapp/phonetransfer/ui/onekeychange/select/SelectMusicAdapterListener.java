/*
 * Adapter listener for the music list. Each of the two callbacks calls a static
 * SelectCloneMusicFragment handler with the stored fragment followed by the adapter, view and
 * position it received, adding no logic of its own.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelectMusicAdapterListener implements d1.g, d1.e {
    /**
     * Fragment that every forwarded call targets. It is final and set only by the constructor, so
     * a listener instance is bound to a single fragment.
     */
    public final SelectCloneMusicFragment fragment;

    public SelectMusicAdapterListener(SelectCloneMusicFragment selectCloneMusicFragment) {
        this.fragment = selectCloneMusicFragment;
    }

    @Override
    public void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneMusicFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override
    public void b(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectCloneMusicFragment.onItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
