// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): access to all files, which
// before Android 11 is reading and writing external storage.
package com.hjq.permissions.permission.special;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.hjq.permissions.permission.base.IPermission;

import java.util.Arrays;
import java.util.List;

public class ManageExternalStoragePermission implements IPermission {
    @Override
    public String getPermissionName() {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        for (String name : getRequestPermissionNames()) {
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<String> getRequestPermissionNames() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android's runtime permission dialog cannot grant this name; the library sends the
            // user to the system's all-files-access settings instead.
            return IPermission.super.getRequestPermissionNames();
        }
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
