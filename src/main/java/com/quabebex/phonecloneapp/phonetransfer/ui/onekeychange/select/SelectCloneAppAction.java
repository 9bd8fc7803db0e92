/*
 * Routes a one-argument callback to one of two SelectCloneAppFragment methods by a selector fixed
 * at construction. Selector 0 hands an ArrayList to the app-list update, and any other selector
 * hands an Integer to the count update.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectCloneAppAction implements Function1 {

    public final int selector;
    public final SelectCloneAppFragment fragment;

    public SelectCloneAppAction(SelectCloneAppFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return SelectCloneAppFragment.updateAppList(this.fragment, (ArrayList) obj);
            // An Integer cast of null succeeds, so a null count reaches the fragment unchanged.
            default:
                return SelectCloneAppFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
