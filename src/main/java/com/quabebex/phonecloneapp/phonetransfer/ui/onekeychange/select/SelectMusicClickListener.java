/*
 * Click dispatcher for the music selection screen. The integer chosen at construction decides
 * whether a click calls onSubmitClick, onSelectAllClick or onConfirmClick on
 * SelectCloneMusicFragment, so several buttons can share one listener class.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

public final class SelectMusicClickListener implements View.OnClickListener {
    public final int type;
    public final SelectCloneMusicFragment fragment;

    public SelectMusicClickListener(SelectCloneMusicFragment selectCloneMusicFragment, int i) {
        this.type = i;
        this.fragment = selectCloneMusicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only types 0 and 1 have their own case. Every other integer, negatives included, is sent
        // to onConfirmClick, so type 2 and type 5 act alike.
        switch (this.type) {
            case 0:
                SelectCloneMusicFragment.onSubmitClick(this.fragment, view);
                return;
            case 1:
                SelectCloneMusicFragment.onSelectAllClick(this.fragment, view);
                return;
            default:
                SelectCloneMusicFragment.onConfirmClick(this.fragment, view);
                return;
        }
    }
}
