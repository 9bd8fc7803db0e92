/*
 * One click listener class for eight controls on the transfer screen: send tab, receive tab, back,
 * edit, select all, cancel edit, select-and-send and hide-connect. Each instance keeps its own
 * selector, and onClick forwards the activity together with the clicked view to the matching
 * static handler.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import android.view.View;

public final class TransferActivityClickListener implements View.OnClickListener {
    // Selects which handler this listener dispatches to
    public final int classId;
    public final TransferActivity activity;

    public TransferActivityClickListener(TransferActivity transferActivity, int i) {
        this.classId = i;
        this.activity = transferActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        TransferActivity transferActivity = this.activity;
        // Selectors 0 to 6 map one-to-one to handlers. 7 and any out-of-range value, including
        // negatives, fall to the hide-connect handler, so a mistyped selector silently triggers
        // that action.
        switch (i) {
            case 0:
                TransferActivity.onSendTabClicked(transferActivity, view);
                return;
            case 1:
                TransferActivity.onReceiveTabClicked(transferActivity, view);
                return;
            case 2:
                TransferActivity.onBackClicked(transferActivity, view);
                return;
            case 3:
                TransferActivity.onEditClicked(transferActivity, view);
                return;
            case 4:
                TransferActivity.onSelectAllClicked(transferActivity, view);
                return;
            case 5:
                TransferActivity.onEditCancelClicked(transferActivity, view);
                return;
            case 6:
                TransferActivity.onSelectAndSendClicked(transferActivity, view);
                return;
            default:
                TransferActivity.onHideConnectClicked(transferActivity, view);
                return;
        }
    }
}
