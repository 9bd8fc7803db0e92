/*
 * Gives CloneSelectFragment one object that handles an activity result and two adapter events.
 * Each method forwards its arguments unchanged to a distinct static fragment method, and no
 * selector is involved.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CloneSelectItemHandler implements ActivityResultCallback, d1.g, d1.e {

    public final CloneSelectFragment fragment;

    public CloneSelectItemHandler(CloneSelectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Method a opens item details, and b below toggles the item's selection.
     */
    @Override
    public void a(BaseQuickAdapter adapter, View view, int i) {
        CloneSelectFragment.onRecyclerItemDetailClick(this.fragment, adapter, view, i);
    }

    @Override
    public void b(BaseQuickAdapter adapter, View view, int i) {
        CloneSelectFragment.onItemToggleClick(this.fragment, adapter, view, i);
    }

    /**
     * The result is cast to String, so a launcher that delivers any other type throws
     * ClassCastException here.
     */
    @Override
    public void onActivityResult(Object obj) {
        CloneSelectFragment.onPayResult(this.fragment, (String) obj);
    }
}
