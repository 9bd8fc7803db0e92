/*
 * Routes a one-argument callback to one of two SelectPictureFragment methods, chosen by a selector
 * fixed at construction. Selector 0 passes an ArrayList to the list-update method, and any other
 * selector passes an Integer to the count method.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectPictureAction implements Function1 {

    public final int selector;
    public final SelectPictureFragment fragment;

    public SelectPictureAction(SelectPictureFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SelectPictureFragment.onListUpdated(this.fragment, (ArrayList) obj);
            // Every selector except 0 ends up here, so a non-Integer argument throws
            // ClassCastException before the fragment is reached.
            default:
                return SelectPictureFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
