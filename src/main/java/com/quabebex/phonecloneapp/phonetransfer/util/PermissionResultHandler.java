/*
 * Implements PermissionResultListener by forwarding each result to one of four XXPermissionsExtKt
 * dispatch helpers, picked by an integer fixed at construction. Both stored callbacks and both
 * result lists go unchanged to whichever helper is chosen.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import permission.PermissionResultListener;

public final class PermissionResultHandler implements PermissionResultListener {
    public final int type;
    public final Function0 granted;
    public final Function1 denied;

    public PermissionResultHandler(Function0 block0, Function1 block1, int value) {
        this.type = value;
        this.granted = block0;
        this.denied = block1;
    }

    @Override
    public final void onResult(ArrayList item0, ArrayList item1) {
        // Type 0 selects dispatchResult3, 1 selects dispatchResult0 and 2 selects dispatchResult2;
        // any other value, negatives included, falls to dispatchResult1.
        switch (this.type) {
            case 0:
                XXPermissionsExtKt.dispatchResult3(this.granted, this.denied, item0, item1);
                break;
            case 1:
                XXPermissionsExtKt.dispatchResult0(this.granted, this.denied, item0, item1);
                break;
            case 2:
                XXPermissionsExtKt.dispatchResult2(this.granted, this.denied, item0, item1);
                break;
            default:
                XXPermissionsExtKt.dispatchResult1(this.granted, this.denied, item0, item1);
                break;
        }
    }
}
