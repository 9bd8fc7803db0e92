/*
 * Puts off one of five SelectNoConnectFragment loaders until invoke runs, chosen by the
 * construction id: 0 photos, 1 documents, 2 videos, 3 APKs, and 4 or any other id music. Each
 * invoke runs the loader again and returns its result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import kotlin.jvm.functions.Function0;

public final class SelectNoConnectSupplier implements Function0 {
    public final int classId;
    /**
     * The fragment stays referenced by this supplier for as long as the supplier is kept.
     */
    public final SelectNoConnectFragment fragment;

    public SelectNoConnectSupplier(SelectNoConnectFragment selectNoConnectFragment, int i) {
        this.classId = i;
        this.fragment = selectNoConnectFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SelectNoConnectFragment.loadSystemPhotos(this.fragment);
            case 1:
                return SelectNoConnectFragment.loadSystemDocuments(this.fragment);
            case 2:
                return SelectNoConnectFragment.loadSystemVideos(this.fragment);
            case 3:
                return SelectNoConnectFragment.loadApks(this.fragment);
            default:
                return SelectNoConnectFragment.loadSystemMusics(this.fragment);
        }
    }
}
