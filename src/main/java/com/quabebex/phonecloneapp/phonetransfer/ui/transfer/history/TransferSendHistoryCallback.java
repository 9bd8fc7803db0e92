/*
 * Wraps TransferSendHistoryFragment handlers as a Kotlin Function1 keyed by a fixed actionId, with
 * the same id layout as the receive-side callback: four Boolean handlers at 0 to 3 and a list
 * handler as the fallback. invoke returns whatever the chosen handler returns.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TransferSendHistoryCallback implements Function1 {
    public final int actionId;
    public final TransferSendHistoryFragment fragment;

    public TransferSendHistoryCallback(TransferSendHistoryFragment transferSendHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = transferSendHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        TransferSendHistoryFragment transferSendHistoryFragment = this.fragment;
        // The argument must agree with the id: a Boolean passed with an id outside 0 to 3 reaches
        // onHistoryListChanged and fails the ArrayList cast.
        switch (actionId) {
            case 0:
                return TransferSendHistoryFragment.onEditModeChanged(transferSendHistoryFragment, (Boolean) obj);
            case 1:
                return TransferSendHistoryFragment.onSendSelectAllChanged(transferSendHistoryFragment, (Boolean) obj);
            case 2:
                return TransferSendHistoryFragment.onSelectAllChanged(transferSendHistoryFragment, (Boolean) obj);
            case 3:
                return TransferSendHistoryFragment.onEditVisibilityChanged(transferSendHistoryFragment, (Boolean) obj);
            default:
                return TransferSendHistoryFragment.onHistoryListChanged(transferSendHistoryFragment, (ArrayList) obj);
        }
    }
}
