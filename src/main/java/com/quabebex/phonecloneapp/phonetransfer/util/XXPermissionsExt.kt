/*
 * Wraps XXPermissions requests in Kotlin callbacks: onGranted runs only when the denied list comes
 * back empty, and otherwise the optional onDenied gets that list. The Fragment overloads pass
 * through requireActivity() into the vararg FragmentActivity overload, so they throw
 * IllegalStateException on a detached fragment. A vararg Fragment call goes to the array Fragment
 * call, then to the activity's vararg request.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

fun androidx.fragment.app.FragmentActivity.requestPermissions(
    permissions: IPermission,
    onGranted: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) {
    // Already-granted permissions still go through the request, so callers get their callback
    // the same way as after a prompt.
    XXPermissions.with(this).unchecked().permission(permissions).request { _, deniedList ->
        if (deniedList.isEmpty()) {
            onGranted()
        } else {
            // If onDenied is left null, a denial ends with neither callback running.
            onDenied?.invoke(deniedList)
        }
    }

}

fun Fragment.requestPermissions(
    permissions: Array<IPermission>,
    onGranted: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) {
    // Spreading the array selects the vararg activity overload below, not the single-permission
    // one.
    requireActivity().requestPermissions(*permissions, onGranted = onGranted, onDenied = onDenied)
}

/**
 * A vararg becomes an array on the JVM, so without its own name this would clash with the array
 * overload.
 */
@JvmName("requestAllPermissions")
fun Fragment.requestPermissions(
    vararg permissions: IPermission,
    func: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) = requestPermissions(arrayOf(*permissions), func, onDenied)

/**
 * A top-level function taking the Fragment first has the same JVM signature as the array
 * extension, whose receiver is also its first parameter.
 */
@JvmName("requestFragmentPermissions")
fun requestPermissions(
    fragment: Fragment,
    permissions: Array<IPermission>,
    onGranted: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) = fragment.requestPermissions(permissions, onGranted, onDenied)

fun androidx.fragment.app.FragmentActivity.requestPermissions(
    vararg permissions: IPermission,
    onGranted: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) {
    XXPermissions.with(this).unchecked().permissions(permissions.toList()).request { _, deniedList ->
        if (deniedList.isEmpty()) {
            onGranted()
        } else {
            onDenied?.invoke(deniedList)
        }
    }
}
