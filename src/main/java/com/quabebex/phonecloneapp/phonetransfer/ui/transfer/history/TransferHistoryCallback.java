/*
 * Adapts two static TransferHistoryActivity handlers to Kotlin's one-argument function type,
 * choosing one by the actionId fixed at construction. invoke casts its argument to Boolean and
 * returns the handler's own result unchanged.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history;

import kotlin.jvm.functions.Function1;

public final class TransferHistoryCallback implements Function1 {
    public final int actionId;
    public final TransferHistoryActivity activity;

    public TransferHistoryCallback(TransferHistoryActivity transferHistoryActivity, int actionId) {
        this.actionId = actionId;
        this.activity = transferHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        TransferHistoryActivity transferHistoryActivity = this.activity;
        // Id 0 routes to onEditChanged; every other id, not only 1, falls to onSelectAllChanged.
        switch (actionId) {
            case 0:
                return TransferHistoryActivity.onEditChanged(transferHistoryActivity, (Boolean) obj);
            default:
                return TransferHistoryActivity.onSelectAllChanged(transferHistoryActivity, (Boolean) obj);
        }
    }
}
