/*
 * Runs one of seven CloneSelectNoConnectFragment actions through Kotlin's no-argument function
 * type and returns the fragment's result. Five open selection screens for documents, apps, videos,
 * music and images. The other two react to the storage-manager result and to granted contacts
 * access.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import kotlin.jvm.functions.Function0;

public final class CloneSelectNoConnectSupplier implements Function0 {

    public final int selector;
    public final CloneSelectNoConnectFragment fragment;

    public CloneSelectNoConnectSupplier(CloneSelectNoConnectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CloneSelectNoConnectFragment.openDocSelect(this.fragment);
            case 1:
                return CloneSelectNoConnectFragment.openAppSelect(this.fragment);
            case 2:
                return CloneSelectNoConnectFragment.openVideoSelect(this.fragment);
            case 3:
                return CloneSelectNoConnectFragment.openMusicSelect(this.fragment);
            case 4:
                // Selectors 4 and 5 are continuations run after a storage or contacts permission
                // step, not direct navigation.
                return CloneSelectNoConnectFragment.onStorageManagerResult(this.fragment);
            case 5:
                return CloneSelectNoConnectFragment.onContactsGranted(this.fragment);
            // Selector 6 and every value outside 0 to 5 open image selection.
            default:
                return CloneSelectNoConnectFragment.openImageSelect(this.fragment);
        }
    }
}
