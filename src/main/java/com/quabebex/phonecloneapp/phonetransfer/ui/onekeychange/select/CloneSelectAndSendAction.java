/*
 * Bridges two CloneSelectAndSendActivity handlers to Kotlin's one-argument function type. Selector
 * 0 treats the argument as a Boolean loading flag. Any other selector treats it as the mode chosen
 * in TransferModeSelectDialog. The handler's return value becomes invoke's result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferModeSelectDialog;

import kotlin.jvm.functions.Function1;

public final class CloneSelectAndSendAction implements Function1 {

    public final int selector;
    public final CloneSelectAndSendActivity activity;

    public CloneSelectAndSendAction(CloneSelectAndSendActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CloneSelectAndSendActivity.handleLoadingChanged(this.activity, (Boolean) obj);
            // A selector outside 0 still casts to TransferModeSelectDialog.Mode, so a Boolean sent
            // to such an instance throws ClassCastException.
            default:
                return CloneSelectAndSendActivity.handleTransferModeSelected(this.activity, (TransferModeSelectDialog.Mode) obj);
        }
    }
}
