// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry here
// serves: a permission, known by its name, granted or not as Android answers for it.
package com.hjq.permissions.permission.base;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public interface IPermission {
    String getPermissionName();

    boolean isGrantedPermission(Context context);

    /**
     * The names that Android's permission request asks for.
     */
    default List<String> getRequestPermissionNames() {
        return Collections.singletonList(getPermissionName());
    }
}
