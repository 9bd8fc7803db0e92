/*
 * Maps three CloneSelectNoConnectFragment click handlers onto View.OnClickListener by a final
 * selector: back, send and disconnect. The clicked view is passed through to the chosen handler.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

public final class CloneSelectNoConnectClickListener implements View.OnClickListener {

    public final int selector;
    public final CloneSelectNoConnectFragment fragment;

    public CloneSelectNoConnectClickListener(CloneSelectNoConnectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CloneSelectNoConnectFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                CloneSelectNoConnectFragment.onSendClick(this.fragment, view);
                return;
            // Selector 2 and any other value outside 0 and 1 trigger the disconnect handler.
            default:
                CloneSelectNoConnectFragment.onDisconnectClick(this.fragment, view);
                return;
        }
    }
}
