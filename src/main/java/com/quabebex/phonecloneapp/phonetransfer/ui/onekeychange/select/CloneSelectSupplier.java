/*
 * Runs one of nine CloneSelectFragment actions through Kotlin's no-argument function type and
 * returns the fragment method's result. Five navigate to the video, app, document, image and music
 * pickers. The rest check the timer timeout, build the guide popup, or run the two-step contacts
 * load that first ensures storage access and then loads contacts after permission.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import kotlin.jvm.functions.Function0;

public final class CloneSelectSupplier implements Function0 {

    public final int selector;
    public final CloneSelectFragment fragment;

    public CloneSelectSupplier(CloneSelectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CloneSelectFragment.navigateToVideos(this.fragment);
            case 1:
                return CloneSelectFragment.navigateToApps(this.fragment);
            case 2:
                return CloneSelectFragment.navigateToDocuments(this.fragment);
            case 3:
                return CloneSelectFragment.onTimerTimeoutCheck(this.fragment);
            case 4:
                return CloneSelectFragment.navigateToImages(this.fragment);
            case 5:
                // The popup returned here becomes invoke's result, so a caller using this as a
                // lazy initializer receives the popup itself.
                return CloneSelectFragment.createGuideTopPopup(this.fragment);
            case 6:
                // Selectors 6 and 7 are the two stages of loading contacts, storage first and then
                // loading after permission.
                return CloneSelectFragment.ensureStorageThenLoadContacts(this.fragment);
            case 7:
                return CloneSelectFragment.loadContactsAfterPermission(this.fragment);
            // Selector 8 and any value outside 0 to 7 navigate to music.
            default:
                return CloneSelectFragment.navigateToMusics(this.fragment);
        }
    }
}
