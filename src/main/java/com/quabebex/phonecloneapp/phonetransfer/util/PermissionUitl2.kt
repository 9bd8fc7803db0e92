package com.quabebex.phonecloneapp.phonetransfer.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens the system page that grants this app access to all files (Android 11+). The page answers
 * through onActivityResult with request code 0, where callers read the access back.
 */
object PermissionUitl2 {

    fun requestManageExternalStorage(activity: Activity) {
        activity.startActivityForResult(manageAllFilesIntent(activity.packageName), 0)
    }

    fun requestManageExternalStorage(fragment: Fragment, packageName: String) {
        fragment.startActivityForResult(manageAllFilesIntent(packageName), 0)
    }

    private fun manageAllFilesIntent(packageName: String) =
        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName"))
}
