/*
 * Kotlin one-argument callback bound to NewPayActivity. Type 0 sends a List to onGoodsListChanged,
 * and any other type sends a PayUiState to onGoodsItemSelected.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewPayFunction implements Function1 {
    public final int type;
    public final NewPayActivity activity;

    public NewPayFunction(NewPayActivity newPayActivity, int i) {
        this.type = i;
        this.activity = newPayActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return NewPayActivity.onGoodsListChanged(this.activity, (List) obj);
            default:
                // A value that is not a PayUiState throws ClassCastException at this cast. The
                // handler's result is returned as is.
                return NewPayActivity.onGoodsItemSelected(this.activity, (PayUiState) obj);
        }
    }
}
