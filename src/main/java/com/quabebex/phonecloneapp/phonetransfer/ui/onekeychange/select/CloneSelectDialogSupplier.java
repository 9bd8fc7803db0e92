/*
 * Binds a CloneSelectFragment and a LoadingDialog2 into a no-argument callback. When invoked, it
 * dismisses that dialog through one of two fragment methods. Selector 0 uses the after-send path
 * and any other value uses the VIP-send path.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2;

import kotlin.jvm.functions.Function0;

public final class CloneSelectDialogSupplier implements Function0 {

    public final int selector;
    public final CloneSelectFragment fragment;
    /**
     * This is the dialog instance captured at construction, so the dismissal acts on that exact
     * dialog even if the fragment later shows another one.
     */
    public final LoadingDialog2 dialog;

    public CloneSelectDialogSupplier(CloneSelectFragment fragment, LoadingDialog2 dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CloneSelectFragment.dismissLoadingAfterSend(this.fragment, this.dialog);
            default:
                return CloneSelectFragment.dismissLoadingAfterVipSend(this.fragment, this.dialog);
        }
    }
}
