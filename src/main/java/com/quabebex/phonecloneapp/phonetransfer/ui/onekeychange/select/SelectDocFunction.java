/*
 * Kotlin one-argument callback that hands a value to SelectCloneDocFragment. The integer type
 * picks the handler: 0 treats the argument as a document list, and any other value treats it as a
 * selection count.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectDocFunction implements Function1 {
    public final int type;
    public final SelectCloneDocFragment fragment;

    public SelectDocFunction(SelectCloneDocFragment selectCloneDocFragment, int i) {
        this.type = i;
        this.fragment = selectCloneDocFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The handler's result is returned unchanged. A non-null argument that is not an
                // ArrayList throws ClassCastException at this cast.
                return SelectCloneDocFragment.onDocBeansChanged(this.fragment, (ArrayList) obj);
            default:
                return SelectCloneDocFragment.onSelectCountChanged(this.fragment, (Integer) obj);
        }
    }
}
