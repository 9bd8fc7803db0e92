// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the permissions the app takes
// from its catalogue.
package com.hjq.permissions.permission;

import android.Manifest;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;
import com.hjq.permissions.permission.special.ManageExternalStoragePermission;

public final class PermissionLists {
    public static IPermission getCameraPermission() {
        return new StandardDangerousPermission(Manifest.permission.CAMERA, null, Build.VERSION_CODES.M);
    }

    public static IPermission getManageExternalStoragePermission() {
        return new ManageExternalStoragePermission();
    }
}
