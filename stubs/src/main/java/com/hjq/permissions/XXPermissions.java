// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry here
// serves: asks Android for the permissions not yet granted, through the activity's result
// registry, and answers with the granted and the denied ones as Android then reports them.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger nextRequestKey = new AtomicInteger();

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permissions(List<IPermission> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /**
     * Skips the check that the manifest declares each permission, which this stand-in does not make.
     */
    public XXPermissions unchecked() {
        return this;
    }

    /**
     * Permissions already granted come back at once; the others after Android's answer.
     */
    public void request(OnPermissionCallback callback) {
        List<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                names.addAll(permission.getRequestPermissionNames());
            }
        }
        if (names.isEmpty()) {
            dispatchResult(callback);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) context).getActivityResultRegistry().register(
                "XXPermissions#" + nextRequestKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    dispatchResult(callback);
                }));
        launcher.get(0).launch(names.toArray(new String[0]));
    }

    private void dispatchResult(OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGrantedPermission(context) ? granted : denied).add(permission);
        }
        callback.onResult(granted, denied);
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Denied, and Android would no longer show its dialog for them.
     */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(activity)
                    && !activity.shouldShowRequestPermissionRationale(permission.getPermissionName())) {
                return true;
            }
        }
        return false;
    }
}
