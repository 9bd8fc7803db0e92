/*
 * Routes clicks on PermissionRequestActivity's views to five static handlers: next, storage item,
 * Bluetooth item, Wi-Fi item and back. The integer passed at construction decides which one each
 * instance calls, so a separate listener is built per view, each carrying the activity and
 * forwarding the clicked view.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.psermissions;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final int type;
    public final PermissionRequestActivity activity;

    public PermissionClickListener(PermissionRequestActivity permissionRequestActivity, int i) {
        this.type = i;
        this.activity = permissionRequestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 3 are matched exactly. Any other integer, including 4, 99 or a negative
        // value, reaches onBackClick through the default branch.
        switch (this.type) {
            case 0:
                PermissionRequestActivity.onNextClick(this.activity, view);
                return;
            case 1:
                PermissionRequestActivity.onStorageItemClick(this.activity, view);
                return;
            case 2:
                PermissionRequestActivity.onBluetoothItemClick(this.activity, view);
                return;
            case 3:
                PermissionRequestActivity.onWifiItemClick(this.activity, view);
                return;
            default:
                PermissionRequestActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
