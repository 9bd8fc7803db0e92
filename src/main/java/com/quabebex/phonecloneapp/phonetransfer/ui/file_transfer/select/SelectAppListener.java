/*
 * Turns two SelectAppFragment callbacks into a Function1. With id 0 the argument is cast to
 * ArrayList for onAppListChanged; otherwise it is cast to Integer for onSelectCountChanged. The
 * value returned is whatever the fragment method returns.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectAppListener implements Function1 {
    public final int classId;
    public final SelectAppFragment fragment;

    public SelectAppListener(SelectAppFragment selectAppFragment, int i) {
        this.classId = i;
        this.fragment = selectAppFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SelectAppFragment.onAppListChanged(this.fragment, (ArrayList) obj);
            default:
                return SelectAppFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
