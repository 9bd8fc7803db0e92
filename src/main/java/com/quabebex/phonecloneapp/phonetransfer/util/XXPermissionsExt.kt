package com.quabebex.phonecloneapp.phonetransfer.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.permission.base.IPermission
import permissions.PermissionRequest
import utils.ListUtils

/**
 * Single-permission form; the vararg overload below behaves the same for several permissions.
 */
fun androidx.fragment.app.FragmentActivity.requestPermissions(
    permissions: IPermission,
    onAllGranted: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) {
    // Already-granted permissions still go through dispatchGranted, so callers get their callback
    // the same way as after a prompt.
    if (PermissionRequest.isGranted(this, listOf(permissions))) {
        PermissionRequest.dispatchGranted(
            this, ListUtils.asList(arrayOf(permissions))
        ) { _, deniedList ->
            if (deniedList.isEmpty()) {
                onAllGranted()
            } else {
                // With onDenied null, a denial produces no callback at all.
                onDenied?.invoke(deniedList)
            }
        }
    } else {
        val request = PermissionRequest(this)
        request.checkMode = false
        request.addPermission(permissions)
        request.request { _, deniedList ->
            if (deniedList.isEmpty()) {
                onAllGranted()
            } else {
                onDenied?.invoke(deniedList)
            }
        }
    }

}

fun Fragment.requestPermissions(
    permissions: Array<IPermission>,
    onAllGranted: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) {
    // requireActivity throws IllegalStateException when the fragment is not attached; the array is
    // spread into the vararg overload.
    requireActivity().requestPermissions(*permissions, onAllGranted = onAllGranted, onDenied = onDenied)
}

fun androidx.fragment.app.FragmentActivity.requestPermissions(
    vararg permissions: IPermission,
    onAllGranted: () -> Unit,
    onDenied: ((List<IPermission>) -> Unit)? = null
) {
    if (PermissionRequest.isGranted(this, ListUtils.asList(permissions))) {
        PermissionRequest.dispatchGranted(
            this, permissions.toList()
        ) { _, deniedList ->
            if (deniedList.isEmpty()) {
                onAllGranted()
            } else {
                onDenied?.invoke(deniedList)
            }
        }
    } else {
        val request = PermissionRequest(this)
        request.checkMode = false
        permissions.toList().forEach {
            request.addPermission(it)
        }
        request.request { _, deniedList ->
            if (deniedList.isEmpty()) {
                onAllGranted()
            } else {
                onDenied?.invoke(deniedList)
            }
        }
    }
}
