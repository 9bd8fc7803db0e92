/*
 * Maps three SelectCloneVideoFragment click handlers onto View.OnClickListener by a final
 * selector: confirm, select-all and submit. The view that was clicked is passed to the chosen
 * handler.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

public final class SelectCloneVideoClickListener implements View.OnClickListener {

    public final int selector;
    public final SelectCloneVideoFragment fragment;

    public SelectCloneVideoClickListener(SelectCloneVideoFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SelectCloneVideoFragment.onConfirmClick(this.fragment, view);
                return;
            case 1:
                SelectCloneVideoFragment.onSelectAllClick(this.fragment, view);
                return;
            // Selector 2 and any value outside 0 and 1 reach the submit handler, while confirm is
            // only reachable with selector 0.
            default:
                SelectCloneVideoFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
