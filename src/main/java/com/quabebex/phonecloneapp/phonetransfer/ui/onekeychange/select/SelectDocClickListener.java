/*
 * Turns view clicks into calls on SelectCloneDocFragment. An integer fixed at construction picks
 * one of three static handlers, so a single class can back several buttons, and the fragment and
 * clicked view are passed through unchanged.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

public final class SelectDocClickListener implements View.OnClickListener {
    public final int type;
    public final SelectCloneDocFragment fragment;

    public SelectDocClickListener(SelectCloneDocFragment selectCloneDocFragment, int i) {
        this.type = i;
        this.fragment = selectCloneDocFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly. Every other value, including negatives, falls to
        // onSubmitClick, so type 2 and type 9 both submit.
        switch (this.type) {
            case 0:
                SelectCloneDocFragment.onSureClick(this.fragment, view);
                return;
            case 1:
                SelectCloneDocFragment.onSelectAllClick(this.fragment, view);
                return;
            default:
                SelectCloneDocFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
