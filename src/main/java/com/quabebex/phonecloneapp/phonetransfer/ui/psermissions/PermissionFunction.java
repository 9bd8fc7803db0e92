/*
 * Kotlin one-argument callback bound to PermissionRequestActivity. Both branches cast the argument
 * to List, and type 0 calls showPermissionDeniedToast while any other type calls
 * showStorageDeniedToast.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.psermissions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PermissionFunction implements Function1 {
    public final int type;
    public final PermissionRequestActivity activity;

    public PermissionFunction(PermissionRequestActivity permissionRequestActivity, int i) {
        this.type = i;
        this.activity = permissionRequestActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // A non-null argument that is not a List throws ClassCastException before either
                // handler runs. The handler's result is returned unchanged.
                return PermissionRequestActivity.showPermissionDeniedToast(this.activity, (List) obj);
            default:
                return PermissionRequestActivity.showStorageDeniedToast(this.activity, (List) obj);
        }
    }
}
