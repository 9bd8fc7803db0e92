/*
 * Supplies one of two objects built by FeedBackActivity, chosen by the id fixed at construction: 0
 * returns createDataList's result and every other id returns createTagFlowAdapter's result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.feedback;

import kotlin.jvm.functions.Function0;

public final class FeedBackSupplier implements Function0 {
    public final int classId;
    public final FeedBackActivity activity;

    public FeedBackSupplier(FeedBackActivity feedBackActivity, int i) {
        this.classId = i;
        this.activity = feedBackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return FeedBackActivity.createDataList(this.activity);
            default:
                return FeedBackActivity.createTagFlowAdapter(this.activity);
        }
    }
}
