/*
 * Binds a CloneSelectNoConnectFragment and one LoadingDialog2 into a no-argument callback that
 * dismisses that dialog when invoked. Selector 0 uses the delayed dismissal and any other value
 * dismisses through the direct path. The fragment method's return value is passed back.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2;

import kotlin.jvm.functions.Function0;

public final class CloneSelectNoConnectDialogSupplier implements Function0 {

    public final int selector;
    public final CloneSelectNoConnectFragment fragment;
    /**
     * Captured once, so the callback always dismisses this instance and not whichever dialog the
     * fragment shows later.
     */
    public final LoadingDialog2 dialog;

    public CloneSelectNoConnectDialogSupplier(CloneSelectNoConnectFragment fragment, LoadingDialog2 dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CloneSelectNoConnectFragment.dismissLoadingDialogLater(this.fragment, this.dialog);
            default:
                return CloneSelectNoConnectFragment.dismissLoadingDialog(this.fragment, this.dialog);
        }
    }
}
