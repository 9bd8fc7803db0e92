/*
 * One-argument Kotlin callback for PayActivity. Type 0 passes a List to onGoodsListChanged, and
 * any other type passes a PayUiState to onGoodsClicked.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PayFunction implements Function1 {
    public final int type;
    public final PayActivity activity;

    public PayFunction(PayActivity payActivity, int i) {
        this.type = i;
        this.activity = payActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return PayActivity.onGoodsListChanged(this.activity, (List) obj);
            default:
                // The PayUiState cast throws ClassCastException for a non-null value of another
                // class. Otherwise the handler's return value is returned unchanged.
                return PayActivity.onGoodsClicked(this.activity, (PayUiState) obj);
        }
    }
}
