/*
 * Shows the activity's file-send dialog and suspends until it reports a FileTransferResult.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.resumeIfActive
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import com.x.mylibrary.data.FileTransferResult
import kotlinx.coroutines.suspendCancellableCoroutine

class SenderFilesResultTask(
    private val activity: FileTransportActivity<*>,
    private val files: List<SenderFile>
) {
    /**
     * The coroutine resumes only when the dialog's onTaskFinish callback fires, through
     * resumeIfActive. The local address shown in the dialog is read from the activity's launching
     * intent.
     */
    suspend fun send(): FileTransferResult = suspendCancellableCoroutine {
        val intent = activity.intent
        activity.fileSendDialog(
            localAddress = FileTransportActivity.getLocalAddress(intent),
            senderFiles = files,
            onTaskFinish = { result ->
                it.resumeIfActive(result)
            }
        ).show()
    }
}
