/*
 * Turns four PhoneCloneActivity click handlers into one View.OnClickListener type. The final
 * selector picks the handler, so each handler needs a separate instance. Each click passes the
 * clicked view on unchanged.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange;

import android.view.View;

public final class PhoneCloneClickListener implements View.OnClickListener {

    public final int selector;
    public final PhoneCloneActivity activity;

    public PhoneCloneClickListener(PhoneCloneActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PhoneCloneActivity.onTutorialClick(this.activity, view);
                return;
            case 1:
                PhoneCloneActivity.onBackClick(this.activity, view);
                return;
            case 2:
                PhoneCloneActivity.onOldPhoneClick(this.activity, view);
                return;
            // Selector 3 and any value outside 0 to 2 reach the new-phone handler.
            default:
                PhoneCloneActivity.onNewPhoneClick(this.activity, view);
                return;
        }
    }
}
