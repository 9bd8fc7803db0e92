/*
 * Forwards clicks to one of two static view handlers on the receive fragment, with the choice
 * fixed by the selector given at construction, letting many buttons share one listener class.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive;

import android.view.View;

public final class ConnectReceiveFragmentClickListener implements View.OnClickListener {
    // Selects which handler this listener dispatches to
    public final int classId;
    public final ConnectReceiveFragment fragment;

    public ConnectReceiveFragmentClickListener(ConnectReceiveFragment connectReceiveFragment, int i) {
        this.classId = i;
        this.fragment = connectReceiveFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        ConnectReceiveFragment connectReceiveFragment = this.fragment;
        // A selector of 0 goes to the primary handler and any other value goes to the secondary
        // one, so no selector is rejected.
        switch (i) {
            case 0:
                ConnectReceiveFragment.onPrimaryViewClick(connectReceiveFragment, view);
                return;
            default:
                ConnectReceiveFragment.onSecondaryViewClick(connectReceiveFragment, view);
                return;
        }
    }
}
