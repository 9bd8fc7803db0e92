/*
 * Kotlin callback with one argument, bound to SelectCloneMusicFragment. Type 0 routes an ArrayList
 * to onListUpdated, and any other type routes an Integer to onSelectCountChanged, returning
 * whatever that handler gives back.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectMusicFunction implements Function1 {
    public final int type;
    public final SelectCloneMusicFragment fragment;

    public SelectMusicFunction(SelectCloneMusicFragment selectCloneMusicFragment, int i) {
        this.type = i;
        this.fragment = selectCloneMusicFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // An argument that is not an ArrayList throws ClassCastException before
                // onListUpdated runs, while null is cast without error.
                return SelectCloneMusicFragment.onListUpdated(this.fragment, (ArrayList) obj);
            default:
                return SelectCloneMusicFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
