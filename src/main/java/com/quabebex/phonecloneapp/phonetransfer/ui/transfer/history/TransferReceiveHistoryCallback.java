/*
 * Binds a TransferReceiveHistoryFragment and an actionId into a Kotlin Function1, so fragment
 * handlers can be passed where a one-argument function is expected. Ids 0 to 3 expect a Boolean
 * and the fallback expects an ArrayList, so the argument's runtime type must match the id or the
 * cast throws ClassCastException.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TransferReceiveHistoryCallback implements Function1 {
    public final int actionId;
    public final TransferReceiveHistoryFragment fragment;

    public TransferReceiveHistoryCallback(TransferReceiveHistoryFragment transferReceiveHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = transferReceiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        TransferReceiveHistoryFragment transferReceiveHistoryFragment = this.fragment;
        // Any id other than 0 to 3 reaches onTransferListChanged with the argument cast to a raw
        // ArrayList; ids 4 and 9 both land there.
        switch (actionId) {
            case 0:
                return TransferReceiveHistoryFragment.handleEditChanged(transferReceiveHistoryFragment, (Boolean) obj);
            case 1:
                return TransferReceiveHistoryFragment.handleEditSelectAllSync(transferReceiveHistoryFragment, (Boolean) obj);
            case 2:
                return TransferReceiveHistoryFragment.handleSelectAllChanged(transferReceiveHistoryFragment, (Boolean) obj);
            case 3:
                return TransferReceiveHistoryFragment.handleShowDeleteChanged(transferReceiveHistoryFragment, (Boolean) obj);
            default:
                return TransferReceiveHistoryFragment.onTransferListChanged(transferReceiveHistoryFragment, (ArrayList) obj);
        }
    }
}
