/*
 * Zero-argument Kotlin supplier bound to PermissionRequestActivity. Each invoke runs one of four
 * static calls chosen by the type and returns its result: trackDeviceEvent, getWifiManagerService,
 * readFromExtra or trackPositionEvent.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.psermissions;

import kotlin.jvm.functions.Function0;

public final class PermissionThunk implements Function0 {
    public final int type;
    public final PermissionRequestActivity activity;

    public PermissionThunk(PermissionRequestActivity permissionRequestActivity, int i) {
        this.type = i;
        this.activity = permissionRequestActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 2 are exact matches. Any other value, from 3 upward or below 0, goes to
        // trackPositionEvent.
        switch (this.type) {
            case 0:
                return PermissionRequestActivity.trackDeviceEvent(this.activity);
            case 1:
                return PermissionRequestActivity.getWifiManagerService(this.activity);
            case 2:
                return PermissionRequestActivity.readFromExtra(this.activity);
            default:
                return PermissionRequestActivity.trackPositionEvent(this.activity);
        }
    }
}
