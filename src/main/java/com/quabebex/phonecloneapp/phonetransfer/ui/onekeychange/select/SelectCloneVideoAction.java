/*
 * Routes a one-argument callback to one of two SelectCloneVideoFragment methods, chosen by a
 * selector fixed at construction. Selector 0 passes an ArrayList to the video-list method, and any
 * other selector passes an Integer to the count method.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectCloneVideoAction implements Function1 {

    public final int selector;
    public final SelectCloneVideoFragment fragment;

    public SelectCloneVideoAction(SelectCloneVideoFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SelectCloneVideoFragment.onVideoListChanged(this.fragment, (ArrayList) obj);
            // Negative and out-of-range selectors also fall through to this count branch.
            default:
                return SelectCloneVideoFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
