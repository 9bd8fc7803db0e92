/*
 * Handles two kinds of click for PayActivity. Type 0 calls onBackClicked, and every other type
 * calls onBuyClicked, with the stored activity and the clicked view passed on.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay;

import android.view.View;

public final class PayClickListener implements View.OnClickListener {
    public final int type;
    public final PayActivity activity;

    public PayClickListener(PayActivity payActivity, int i) {
        this.type = i;
        this.activity = payActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only type 0 is special-cased, so types 1, 2 or -1 all lead to onBuyClicked.
        switch (this.type) {
            case 0:
                PayActivity.onBackClicked(this.activity, view);
                return;
            default:
                PayActivity.onBuyClicked(this.activity, view);
                return;
        }
    }
}
