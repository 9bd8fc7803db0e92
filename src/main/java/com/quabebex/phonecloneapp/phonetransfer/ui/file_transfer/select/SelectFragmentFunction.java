/*
 * Wraps eight SelectFragment callbacks as Function1, casting the single argument to the type the
 * chosen handler takes. That is Throwable for ids 0 and 3, Long for 1 and 6, and List for 2, 4, 5
 * and any id above 6, which reach the video handler.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectFragmentFunction implements Function1 {
    public final int classId;
    public final SelectFragment fragment;

    public SelectFragmentFunction(SelectFragment selectFragment, int i) {
        this.classId = i;
        this.fragment = selectFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SelectFragment.onQrCodeJobFailed(this.fragment, (Throwable) obj);
            case 1:
                // Unboxing here means a null argument throws NullPointerException. Id 6, by
                // contrast, passes the Long boxed and so hands a null on.
                long longValue = ((Long) obj).longValue();
                return SelectFragment.onTimerTickAlt(this.fragment, longValue);
            case 2:
                return SelectFragment.onImageSelectionDone(this.fragment, (List) obj);
            case 3:
                return SelectFragment.onTransferModeFailed(this.fragment, (Throwable) obj);
            case 4:
                return SelectFragment.onDocSelectionDone(this.fragment, (List) obj);
            case 5:
                return SelectFragment.onMusicSelectionDone(this.fragment, (List) obj);
            case 6:
                return SelectFragment.onTotalSizeChanged(this.fragment, (Long) obj);
            default:
                return SelectFragment.onVideoSelectionDone(this.fragment, (List) obj);
        }
    }
}
