/*
 * Maps three SelectCloneAppFragment click handlers onto View.OnClickListener by a final selector:
 * back, select-all and submit. The clicked view is passed through unchanged.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

public final class SelectCloneAppClickListener implements View.OnClickListener {

    public final int selector;
    public final SelectCloneAppFragment fragment;

    public SelectCloneAppClickListener(SelectCloneAppFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SelectCloneAppFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                SelectCloneAppFragment.onSelectAllClick(this.fragment, view);
                return;
            // Selector 2 and every value outside 0 and 1 submit.
            default:
                SelectCloneAppFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
