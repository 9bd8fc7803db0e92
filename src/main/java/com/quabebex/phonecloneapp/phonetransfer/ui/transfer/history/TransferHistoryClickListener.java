/*
 * Routes a click to one of six static TransferHistoryActivity handlers, chosen by the actionId
 * fixed when the listener is built, so one class serves several views. The clicked View is
 * forwarded unchanged, and the activity reference is held for as long as the listener lives.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history;

import android.view.View;

public final class TransferHistoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final TransferHistoryActivity activity;

    public TransferHistoryClickListener(TransferHistoryActivity transferHistoryActivity, int actionId) {
        this.actionId = actionId;
        this.activity = transferHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        TransferHistoryActivity transferHistoryActivity = this.activity;
        // Ids 0 to 4 each map to one handler; any other value, negatives included, runs
        // onCancelEditClick, so an id outside 0..4 behaves as a cancel click.
        switch (actionId) {
            case 0:
                TransferHistoryActivity.onSendTabClick(transferHistoryActivity, view);
                break;
            case 1:
                TransferHistoryActivity.onReceiveTabClick(transferHistoryActivity, view);
                break;
            case 2:
                TransferHistoryActivity.onBackClick(transferHistoryActivity, view);
                break;
            case 3:
                TransferHistoryActivity.onEditClick(transferHistoryActivity, view);
                break;
            case 4:
                TransferHistoryActivity.onSelectAllClick(transferHistoryActivity, view);
                break;
            default:
                TransferHistoryActivity.onCancelEditClick(transferHistoryActivity, view);
                break;
        }
    }
}
