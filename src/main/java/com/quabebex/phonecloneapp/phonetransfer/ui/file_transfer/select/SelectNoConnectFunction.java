/*
 * Turns five SelectNoConnectFragment callbacks into a Function1. Id 0 casts the argument to Long
 * for updateTotalSize. Ids 1, 2 and 3 cast it to List for the document, video and image
 * denied-toast handlers. Id 4 or any other id sends the List to the music one.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectNoConnectFunction implements Function1 {
    public final int classId;
    public final SelectNoConnectFragment fragment;

    public SelectNoConnectFunction(SelectNoConnectFragment selectNoConnectFragment, int i) {
        this.classId = i;
        this.fragment = selectNoConnectFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SelectNoConnectFragment.updateTotalSize(this.fragment, (Long) obj);
            case 1:
                return SelectNoConnectFragment.showDocDeniedToast(this.fragment, (List) obj);
            case 2:
                return SelectNoConnectFragment.showVideoDeniedToast(this.fragment, (List) obj);
            case 3:
                return SelectNoConnectFragment.showImageDeniedToast(this.fragment, (List) obj);
            default:
                return SelectNoConnectFragment.showMusicDeniedToast(this.fragment, (List) obj);
        }
    }
}
