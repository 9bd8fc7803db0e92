package app.permission;

import android.os.Bundle;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;

/**
 * Reads the "request_permissions" list with the class-typed getParcelableArrayList overload, which
 * Android added in API level 33.
 */
public abstract class PermissionBundles {
    public static ArrayList getPermissionList(Bundle bundle) {
        return bundle.getParcelableArrayList("request_permissions", IPermission.class);
    }
}
