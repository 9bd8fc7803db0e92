/*
 * Turns two SelectDocumentFragment updates into a Function1, picked by the construction id. Id 0
 * passes the argument as an ArrayList to onDocBeansChanged; any other id passes it as an Integer
 * to onSelectCountChanged and returns that handler's result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectDocumentFunction implements Function1 {
    public final int classId;
    public final SelectDocumentFragment fragment;

    public SelectDocumentFunction(SelectDocumentFragment selectDocumentFragment, int i) {
        this.classId = i;
        this.fragment = selectDocumentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SelectDocumentFragment.onDocBeansChanged(this.fragment, (ArrayList) obj);
            default:
                return SelectDocumentFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
