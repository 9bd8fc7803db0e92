/*
 * Single-argument callback for the send transfer fragment, routing a transfer time, several
 * Boolean states and two lists to seven static handlers by the selector given at construction.
 * Every argument is cast rather than unboxed, so nulls pass through to the handler.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TransferSendFragmentAction implements Function1 {
    // Selects which handler this callback dispatches to
    public final int classId;
    public final TransferSendFragment fragment;

    public TransferSendFragmentAction(TransferSendFragment transferSendFragment, int i) {
        this.classId = i;
        this.fragment = transferSendFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;
        TransferSendFragment transferSendFragment = this.fragment;
        switch (i) {
            case 0:
                return TransferSendFragment.applyTransferTime(transferSendFragment, (Long) value);
            case 1:
                return TransferSendFragment.applyEditState(transferSendFragment, (Boolean) value);
            case 2:
                return TransferSendFragment.syncSelectAllLiveData(transferSendFragment, (Boolean) value);
            case 3:
                return TransferSendFragment.applySelectAll(transferSendFragment, (Boolean) value);
            case 4:
                return TransferSendFragment.applyVisibility(transferSendFragment, (Boolean) value);
            case 5:
                // Selectors 5 and 6 both take an ArrayList but reach different handlers, so
                // swapping them compiles and runs with no cast error.
                return TransferSendFragment.forwardTransferData(transferSendFragment, (ArrayList) value);
            default:
                // Any value not 0 to 5 falls here.
                return TransferSendFragment.updateTransferList(transferSendFragment, (ArrayList) value);
        }
    }
}
