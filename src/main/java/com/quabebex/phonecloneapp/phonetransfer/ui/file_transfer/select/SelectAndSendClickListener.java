/*
 * Sends a click on the select-and-send screen to the SelectAndSendActivity handler chosen by the
 * construction id: 0 send, 1 back, and any other id cancel. The activity and the clicked view are
 * both passed on.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

public final class SelectAndSendClickListener implements View.OnClickListener {
    /**
     * Set once per instance; an unexpected value such as 5 falls into the cancel branch.
     */
    public final int classId;
    public final SelectAndSendActivity activity;

    public SelectAndSendClickListener(SelectAndSendActivity selectAndSendActivity, int i) {
        this.classId = i;
        this.activity = selectAndSendActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SelectAndSendActivity.onSendClick(this.activity, view);
                return;
            case 1:
                SelectAndSendActivity.onBackClick(this.activity, view);
                return;
            default:
                SelectAndSendActivity.onCancelClick(this.activity, view);
                return;
        }
    }
}
