/*
 * Zero-argument Kotlin supplier for PayActivity. The type picks one of four static calls
 * (getFromExtra, isGuideExtra, hasResultExtra or createLoadingPopup), and nothing is stored, so
 * each invoke calls the chosen method anew.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay;

import kotlin.jvm.functions.Function0;

public final class PayThunk implements Function0 {
    public final int type;
    public final PayActivity activity;

    public PayThunk(PayActivity payActivity, int i) {
        this.type = i;
        this.activity = payActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0, 1 and 2 select the three extra readers. Every other integer, for example 3 or
        // 8, calls createLoadingPopup.
        switch (this.type) {
            case 0:
                return PayActivity.getFromExtra(this.activity);
            case 1:
                return PayActivity.isGuideExtra(this.activity);
            case 2:
                return PayActivity.hasResultExtra(this.activity);
            default:
                return PayActivity.createLoadingPopup(this.activity);
        }
    }
}
