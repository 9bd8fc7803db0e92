/*
 * Click listener for the receive fragment's two delete actions, with the selector choosing between
 * deleting history and deleting everything.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import android.view.View;

public final class TransferReceiveFragmentClickListener implements View.OnClickListener {
    // Selects which handler this listener dispatches to
    public final int classId;
    public final TransferReceiveFragment fragment;

    public TransferReceiveFragmentClickListener(TransferReceiveFragment transferReceiveFragment, int i) {
        this.classId = i;
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        // 0 reaches the history handler and every other selector reaches the delete-all handler,
        // so an unexpected value runs the broader action.
        switch (i) {
            case 0:
                TransferReceiveFragment.onDeleteHistoryClick(transferReceiveFragment, view);
                return;
            default:
                TransferReceiveFragment.onDeleteAllClick(transferReceiveFragment, view);
                return;
        }
    }
}
