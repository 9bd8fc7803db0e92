/*
 * Routes clicks from the receive connection screen to one of two static handlers on the owning
 * activity. The handler is chosen by an integer fixed at construction, so several buttons can
 * share this one class, each with its own selector.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive;

import android.view.View;

public final class ConnectReceiveActivityClickListener implements View.OnClickListener {
    // Selects which handler this listener dispatches to
    public final int classId;
    public final ConnectReceiveActivity activity;

    public ConnectReceiveActivityClickListener(ConnectReceiveActivity connectReceiveActivity, int i) {
        this.classId = i;
        this.activity = connectReceiveActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        ConnectReceiveActivity connectReceiveActivity = this.activity;
        // Only 0 reaches the back handler. Every other value falls to the feedback handler, so an
        // unexpected selector still runs feedback rather than failing.
        switch (i) {
            case 0:
                ConnectReceiveActivity.onBackClick(connectReceiveActivity, view);
                return;
            default:
                ConnectReceiveActivity.onFeedbackClick(connectReceiveActivity, view);
                return;
        }
    }
}
