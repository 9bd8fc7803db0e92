/*
 * Zero-argument Kotlin supplier bound to NewPayActivity. Each call runs the static accessor picked
 * by the type and returns its value without caching, so the accessor runs again on every invoke.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay;

import kotlin.jvm.functions.Function0;

public final class NewPayThunk implements Function0 {
    public final int type;
    public final NewPayActivity activity;

    public NewPayThunk(NewPayActivity newPayActivity, int i) {
        this.type = i;
        this.activity = newPayActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 to 2 each have a reader. Any value of 3 or more, and any negative value, falls
        // to createLoadingPopup.
        switch (this.type) {
            case 0:
                return NewPayActivity.readFrom(this.activity);
            case 1:
                return NewPayActivity.readIsGuide(this.activity);
            case 2:
                return NewPayActivity.readHasResult(this.activity);
            default:
                return NewPayActivity.createLoadingPopup(this.activity);
        }
    }
}
