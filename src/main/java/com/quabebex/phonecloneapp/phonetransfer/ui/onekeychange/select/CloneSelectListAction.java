/*
 * Dispatches fourteen single-argument CloneSelectFragment callbacks through Kotlin's one-argument
 * function type. The final selector decides both the target method and the argument's cast. The
 * targets cover pick toasts taking a List, size results taking an ArrayList, a Long timer value, a
 * Long estimate, and QR regeneration taking a Throwable. A given instance must only ever receive
 * the argument type its selector expects.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CloneSelectListAction implements Function1 {

    public final int selector;
    public final CloneSelectFragment fragment;

    public CloneSelectListAction(CloneSelectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only selector 1 fills this, unboxing the Long before the call. For example, a value of
        // 5000L reaches the timer check as the primitive 5000, while a null throws
        // NullPointerException here.
        long longValue;
        switch (this.selector) {
            case 0:
                return CloneSelectFragment.onVideoPickToast(this.fragment, (List) obj);
            case 1:
                longValue = ((Long) obj).longValue();
                return CloneSelectFragment.stopTimerIfDeviceNamed(this.fragment, longValue);
            case 2:
                return CloneSelectFragment.onImagePickToast(this.fragment, (List) obj);
            case 3:
                // Selectors 3, 5, 6, 7, 8 and 9 each carry one category's size list, covering
                // apps, documents, images, videos, music and contacts.
                return CloneSelectFragment.onApkSizesLoaded(this.fragment, (ArrayList) obj);
            case 4:
                return CloneSelectFragment.onPickedListChanged(this.fragment, (List) obj);
            case 5:
                return CloneSelectFragment.onDocSizesLoaded(this.fragment, (ArrayList) obj);
            case 6:
                return CloneSelectFragment.onImageSizesLoaded(this.fragment, (ArrayList) obj);
            case 7:
                return CloneSelectFragment.onVideoSizesLoaded(this.fragment, (ArrayList) obj);
            case 8:
                return CloneSelectFragment.onMusicSizesLoaded(this.fragment, (ArrayList) obj);
            case 9:
                return CloneSelectFragment.onContactSizesLoaded(this.fragment, (ArrayList) obj);
            case 10:
                // Unlike selector 1, the Long is passed on still boxed, so null reaches the
                // fragment unchanged.
                return CloneSelectFragment.showTransferEstimate(this.fragment, (Long) obj);
            case 11:
                // Selectors 11 and 13 both take a Throwable and regenerate the QR code, one after
                // a mode change and one on a failure.
                return CloneSelectFragment.regenerateQrAfterModeChange(this.fragment, (Throwable) obj);
            case 12:
                return CloneSelectFragment.onMusicPickToast(this.fragment, (List) obj);
            // Selector 13 and every value outside 0 to 12 take this branch.
            default:
                return CloneSelectFragment.regenerateQrOnFailure(this.fragment, (Throwable) obj);
        }
    }
}
