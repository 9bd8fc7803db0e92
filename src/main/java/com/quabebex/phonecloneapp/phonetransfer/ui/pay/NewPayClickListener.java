/*
 * Click listener for NewPayActivity. The type given at construction chooses among onBackClick,
 * onBuyClick and onRestoreClick, each called with the stored activity and the clicked view.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay;

import android.view.View;

public final class NewPayClickListener implements View.OnClickListener {
    public final int type;
    public final NewPayActivity activity;

    public NewPayClickListener(NewPayActivity newPayActivity, int i) {
        this.type = i;
        this.activity = newPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Matching is exact for 0 and 1 only. Any other value, such as 2 or 10, calls
        // onRestoreClick through the default branch.
        switch (this.type) {
            case 0:
                NewPayActivity.onBackClick(this.activity, view);
                return;
            case 1:
                NewPayActivity.onBuyClick(this.activity, view);
                return;
            default:
                NewPayActivity.onRestoreClick(this.activity, view);
                return;
        }
    }
}
