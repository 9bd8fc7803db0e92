/*
 * Routes single values from observers into seven static handlers on the receive transfer fragment:
 * an int, several Boolean flags, a list and a transfer time. The selector fixed at construction
 * decides both the handler and how the argument is cast.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TransferReceiveFragmentAction implements Function1 {
    // Selects which handler this callback dispatches to
    public final int classId;
    public final TransferReceiveFragment fragment;

    public TransferReceiveFragmentAction(TransferReceiveFragment transferReceiveFragment, int i) {
        this.classId = i;
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        switch (i) {
            case 0:
                // Only this case unboxes, so a null here throws NullPointerException; the Boolean
                // and Long cases below pass nulls through.
                int intValue = ((Integer) value).intValue();
                return TransferReceiveFragment.notifyItemUpdated(transferReceiveFragment, intValue);
            case 1:
                return TransferReceiveFragment.onEditChanged(transferReceiveFragment, (Boolean) value);
            case 2:
                return TransferReceiveFragment.onSelectAllToggled(transferReceiveFragment, (Boolean) value);
            case 3:
                return TransferReceiveFragment.syncSelectAll(transferReceiveFragment, (Boolean) value);
            case 4:
                return TransferReceiveFragment.toggleEmptyView(transferReceiveFragment, (Boolean) value);
            case 5:
                // The ArrayList is cast without checking its element type.
                return TransferReceiveFragment.updateListData(transferReceiveFragment, (ArrayList) value);
            default:
                // Selector 6 and any other unmatched value treat the argument as a Long transfer
                // time.
                return TransferReceiveFragment.onTransferTimeChanged(transferReceiveFragment, (Long) value);
        }
    }
}
