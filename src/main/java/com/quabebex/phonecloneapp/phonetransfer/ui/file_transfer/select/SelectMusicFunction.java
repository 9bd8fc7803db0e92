/*
 * Turns two SelectMusicFragment updates into a Function1 by the construction id. Id 0 treats the
 * argument as an ArrayList for onMusicListChanged; any other id treats it as an Integer for
 * onSelectCountChanged. Either way it returns the handler's result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectMusicFunction implements Function1 {
    public final int classId;
    public final SelectMusicFragment fragment;

    public SelectMusicFunction(SelectMusicFragment selectMusicFragment, int i) {
        this.classId = i;
        this.fragment = selectMusicFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SelectMusicFragment.onMusicListChanged(this.fragment, (ArrayList) obj);
            default:
                return SelectMusicFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
