/*
 * Dispatches clicks to one of two delete handlers on TransferReceiveHistoryFragment, chosen by the
 * actionId stored at construction; the clicked View is passed through.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history;

import android.view.View;

public final class TransferReceiveHistoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final TransferReceiveHistoryFragment fragment;

    public TransferReceiveHistoryClickListener(TransferReceiveHistoryFragment transferReceiveHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = transferReceiveHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        TransferReceiveHistoryFragment transferReceiveHistoryFragment = this.fragment;
        // Only 0 selects onDeleteHistoryClick; every other id, not just 1, runs
        // onDeleteAllHistoryClick.
        switch (actionId) {
            case 0:
                TransferReceiveHistoryFragment.onDeleteHistoryClick(transferReceiveHistoryFragment, view);
                break;
            default:
                TransferReceiveHistoryFragment.onDeleteAllHistoryClick(transferReceiveHistoryFragment, view);
                break;
        }
    }
}
