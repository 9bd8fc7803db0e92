/*
 * Four-argument callback shared by the receive and send transfer fragments for the end-of-file
 * refresh, with the fragment held as their common base type and cast per selector.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer;

import com.x.mylibrary.base.BaseCustomFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class TransferFragmentFunction4 implements Function4 {
    // Selects which fragment handler this callback dispatches to
    public final int classId;
    public final BaseCustomFragment fragment;

    public TransferFragmentFunction4(BaseCustomFragment baseCustomFragment, int i) {
        this.classId = i;
        this.fragment = baseCustomFragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int i = this.classId;
        BaseCustomFragment baseCustomFragment = this.fragment;
        // All four arguments are converted before the switch, so a null flag or count throws
        // NullPointerException whichever fragment is targeted.
        boolean booleanValue = ((Boolean) first).booleanValue();
        int firstInt = ((Integer) second).intValue();
        int secondInt = ((Integer) third).intValue();
        ArrayList arrayList = (ArrayList) fourth;
        switch (i) {
            case 0:
                // Selector 0 needs a TransferReceiveFragment, and the cast fails with
                // ClassCastException if a send fragment was supplied.
                return TransferReceiveFragment.refreshAfterFileEnd((TransferReceiveFragment) baseCustomFragment, booleanValue, firstInt, secondInt, arrayList);
            default:
                // Every other selector casts to TransferSendFragment and passes the same flag, two
                // integers and list.
                return TransferSendFragment.onFileEndRefresh((TransferSendFragment) baseCustomFragment, booleanValue, firstInt, secondInt, arrayList);
        }
    }
}
