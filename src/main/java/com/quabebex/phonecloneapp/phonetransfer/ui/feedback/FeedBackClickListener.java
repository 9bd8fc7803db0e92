/*
 * Sends a click to one of two FeedBackActivity handlers, chosen by the id given at construction: 0
 * goes to onBackClick and any other value goes to onSubmitClick.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.feedback;

import android.view.View;

public final class FeedBackClickListener implements View.OnClickListener {
    /**
     * The field is final, so one listener object always handles the same button.
     */
    public final int classId;
    public final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                FeedBackActivity.onBackClick(this.activity, view);
                return;
            default:
                FeedBackActivity.onSubmitClick(this.activity, view);
                return;
        }
    }
}
