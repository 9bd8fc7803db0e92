/*
 * Feeds observed values into the transfer activity: a file list for selector 0, and Boolean flags
 * for select-all, in-progress and edit mode otherwise. Arguments are cast, not unboxed, so null
 * flags reach the handlers as null.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TransferActivityAction implements Function1 {
    // Selects which handler this callback dispatches to
    public final int classId;
    public final TransferActivity activity;

    public TransferActivityAction(TransferActivity transferActivity, int i) {
        this.classId = i;
        this.activity = transferActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;
        TransferActivity transferActivity = this.activity;
        switch (i) {
            case 0:
                // The raw ArrayList cast checks only the list type, not its element type.
                return TransferActivity.onTransferFilesChanged(transferActivity, (ArrayList) value);
            case 1:
                return TransferActivity.onSelectAllChanged(transferActivity, (Boolean) value);
            case 2:
                return TransferActivity.onTransferIngChanged(transferActivity, (Boolean) value);
            default:
                // Any selector not 0 to 2 reaches the edit mode handler.
                return TransferActivity.onEditModeChanged(transferActivity, (Boolean) value);
        }
    }
}
