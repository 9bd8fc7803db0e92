/*
 * Shows the activity's hint error dialog and waits for its Rx result to complete before the
 * activity finishes.
 */
package com.x.mylibrary.conn.ui.activity

import com.x.mylibrary.dialog.showNoOptionalDialog
import kotlinx.coroutines.rx3.await

suspend fun showHintErrorThenFinishTwo(activity: FileTransportsFragmentActivity<*>) {
    showNoOptionalDialog(
        activity,
        activity.hintErrorTitle(),
        activity.hintErrorMessage()
    ).await()

    activity.finish()
}
