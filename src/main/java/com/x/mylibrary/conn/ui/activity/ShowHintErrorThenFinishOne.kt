/*
 * Shows a dialog with the activity's hint error title and message, suspends until the dialog's Rx
 * result completes, then finishes the activity.
 */
package com.x.mylibrary.conn.ui.activity

import com.x.mylibrary.dialog.showNoOptionalDialog
import kotlinx.coroutines.rx3.await

suspend fun showHintErrorThenFinishOne(activity: FileTransportsFragmentActivity<*>) {
    showNoOptionalDialog(
        activity,
        activity.hintErrorTitle(),
        activity.hintErrorMessage()
    ).await()

    activity.finish()
}
