// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): a runtime permission, granted
// when Android says so, or always before the Android version that brought it.
package com.hjq.permissions.permission.dangerous;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

public class StandardDangerousPermission implements IPermission {
    private final String permissionName;
    private final int fromAndroidVersion;

    public StandardDangerousPermission(String permissionName, String permissionGroup, int fromAndroidVersion) {
        this.permissionName = permissionName;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        return Build.VERSION.SDK_INT < fromAndroidVersion
                || context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }
}
