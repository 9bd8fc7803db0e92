/*
 * Dispatches eleven single-argument CloneSelectNoConnectFragment callbacks through Kotlin's
 * one-argument function type. The targets are toasts that take a List, per-category size results
 * that take an ArrayList, and a total-size update that takes a Long. The final selector fixes both
 * the target and the cast, so each instance must receive only the type its selector expects.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CloneSelectNoConnectListAction implements Function1 {

    public final int selector;
    public final CloneSelectNoConnectFragment fragment;

    public CloneSelectNoConnectListAction(CloneSelectNoConnectFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return CloneSelectNoConnectFragment.onDocToast(this.fragment, (List) obj);
            // Selectors 1 to 6 deliver size lists for apps, documents, images, videos, music and
            // contacts in that order.
            case 1:
                return CloneSelectNoConnectFragment.onAppSizeResult(this.fragment, (ArrayList) obj);
            case 2:
                return CloneSelectNoConnectFragment.onDocSizeResult(this.fragment, (ArrayList) obj);
            case 3:
                return CloneSelectNoConnectFragment.onImageSizeResult(this.fragment, (ArrayList) obj);
            case 4:
                return CloneSelectNoConnectFragment.onVideoSizeResult(this.fragment, (ArrayList) obj);
            case 5:
                return CloneSelectNoConnectFragment.onMusicSizeResult(this.fragment, (ArrayList) obj);
            case 6:
                return CloneSelectNoConnectFragment.onContactSizeResult(this.fragment, (ArrayList) obj);
            case 7:
                // The Long stays boxed here, so a null total reaches the fragment unchanged.
                return CloneSelectNoConnectFragment.onTotalSizeChanged(this.fragment, (Long) obj);
            case 8:
                // Selectors 0, 8, 9 and the default show toasts for documents, videos, music and
                // images respectively.
                return CloneSelectNoConnectFragment.onVideoToast(this.fragment, (List) obj);
            case 9:
                return CloneSelectNoConnectFragment.onMusicToast(this.fragment, (List) obj);
            // Selector 10 and every value outside 0 to 9 show the image toast.
            default:
                return CloneSelectNoConnectFragment.onImageToast(this.fragment, (List) obj);
        }
    }
}
