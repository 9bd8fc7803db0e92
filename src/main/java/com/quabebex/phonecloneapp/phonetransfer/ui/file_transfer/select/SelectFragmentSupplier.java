/*
 * Puts off one of nine SelectFragment actions until invoke runs, picked by the id fixed at
 * construction. The ids are 0 storage access, 1 the guide popup, 2 APK loading and 3 the
 * timer-finished step. Ids 4 to 7 load photos, contacts, documents and music, and 8 or any other
 * id loads videos. The value returned is the handler's own result, and calling invoke twice runs
 * the handler twice.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import kotlin.jvm.functions.Function0;

public final class SelectFragmentSupplier implements Function0 {
    public final int classId;
    public final SelectFragment fragment;

    public SelectFragmentSupplier(SelectFragment selectFragment, int i) {
        this.classId = i;
        this.fragment = selectFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SelectFragment.onCallStorageAccess(this.fragment);
            case 1:
                return SelectFragment.createGuideTopPopup(this.fragment);
            case 2:
                return SelectFragment.loadApks(this.fragment);
            case 3:
                return SelectFragment.onTimerFinished(this.fragment);
            case 4:
                return SelectFragment.loadSystemPhotos(this.fragment);
            case 5:
                return SelectFragment.loadContacts(this.fragment);
            case 6:
                return SelectFragment.loadSystemDocuments(this.fragment);
            case 7:
                return SelectFragment.loadSystemMusics(this.fragment);
            default:
                return SelectFragment.loadSystemVideos(this.fragment);
        }
    }
}
