/*
 * Maps seven CloneSelectFragment click handlers onto View.OnClickListener by a final selector. The
 * handlers cover transfer-mode choice, QR refresh, share, closing the activity, sending, the
 * disconnect dialog and feedback. Each click hands the view to exactly one of them, and a separate
 * instance is needed for each target.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

public final class CloneSelectClickListener implements View.OnClickListener {

    public final int selector;
    public final CloneSelectFragment fragment;

    public CloneSelectClickListener(CloneSelectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CloneSelectFragment.showTransferModeOnClick(this.fragment, view);
                return;
            case 1:
                CloneSelectFragment.onQrRefreshClick(this.fragment, view);
                return;
            case 2:
                CloneSelectFragment.openShareOnClick(this.fragment, view);
                return;
            // Selector 3 closes the hosting activity rather than acting on the fragment's own
            // views.
            case 3:
                CloneSelectFragment.closeActivityOnClick(this.fragment, view);
                return;
            case 4:
                CloneSelectFragment.onSendClick(this.fragment, view);
                return;
            case 5:
                CloneSelectFragment.showDisconnectDialog(this.fragment, view);
                return;
            // Selector 6 and every value outside 0 to 5 open feedback, so a mistyped selector
            // silently becomes a feedback button.
            default:
                CloneSelectFragment.openFeedbackOnClick(this.fragment, view);
                return;
        }
    }
}
