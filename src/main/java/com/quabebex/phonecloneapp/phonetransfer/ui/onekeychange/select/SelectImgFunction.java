/*
 * One-argument Kotlin callback for SelectCloneImgFragment. Type 0 passes an ArrayList to
 * onImageListChanged, and any other type passes an Integer to onSelectCountChanged. The handler's
 * return value becomes the callback's result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectImgFunction implements Function1 {
    public final int type;
    public final SelectCloneImgFragment fragment;

    public SelectImgFunction(SelectCloneImgFragment selectCloneImgFragment, int i) {
        this.type = i;
        this.fragment = selectCloneImgFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The cast runs before the call, so a non-null value of the wrong class fails with
                // ClassCastException and the handler is never reached.
                return SelectCloneImgFragment.onImageListChanged(this.fragment, (ArrayList) obj);
            default:
                return SelectCloneImgFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
