/*
 * Carries a FileCloneViewModel and a CloneSelectAndSendActivity into a two-list callback. By the
 * selector fixed at construction, it forwards both lists, in the order received, to either the
 * request-permission handler or the contact-permission handler of the view model.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange;

import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.CloneSelectAndSendActivity;

import java.util.ArrayList;

public final class FileCloneCallback implements y1.a_2 {

    public final int selector;
    public final FileCloneViewModel model;
    public final CloneSelectAndSendActivity activity;

    public FileCloneCallback(FileCloneViewModel model, CloneSelectAndSendActivity activity, int selector) {
        this.selector = selector;
        this.model = model;
        this.activity = activity;
    }

    /**
     * The first list is always passed as the first list argument and the second as the second, so
     * reordering them here would mix up the two lists the handlers receive.
     */
    @Override
    public final void a(ArrayList arrayList, ArrayList arrayList2) {
        switch (this.selector) {
            case 0:
                FileCloneViewModel.onRequestPermissionResult(this.model, this.activity, arrayList, arrayList2);
                return;
            // Any selector other than 0 reaches the contact handler.
            default:
                FileCloneViewModel.onContactPermissionResult(this.model, this.activity, arrayList, arrayList2);
                return;
        }
    }
}
