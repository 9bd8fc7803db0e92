/*
 * Asks the user to confirm a transfer through a dialog that uses the activity's hint title and
 * message.
 */
package com.x.mylibrary.conn.ui.activity

import com.x.mylibrary.dialog.showNoOptionalDialog
import kotlinx.coroutines.rx3.await
import java.util.Optional

class SenderFilesConfirmTask(
    private val activity: FileTransportActivity<*>,
) {
    suspend fun confirm(): Optional<Boolean> {
        // The coroutine suspends until the dialog's Rx result arrives, then returns that Optional
        // unchanged.
        return showNoOptionalDialog(
            activity,
            title = activity.hintTransferTitle(),
            msg = activity.hintTransferMsg(),
        ).await()
    }
}
