/*
 * Acts as a suspend function object over a file list and the activity. It maps each File to a
 * SenderFile that carries its explore form. It then asks the peer through fileExplore, using
 * defaultConnectionSize connections, and on success hands the same list to sendSenderFiles.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.requestSendFilesSuspend
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import com.x.mylibrary.file.toFileExploreFile
import com.x.mylibrary.logs.AndroidLog
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the peer to take the files, then sends them from the send panel. Ends with Unit, also when
 * nothing is sent.
 */
internal class InitViewsLoader(
    private val files: List<File>,
    private val activity: FileTransportsFragmentActivity<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val senderFiles = files.map { SenderFile(it, it.toFileExploreFile()) }
        // An empty selection is only logged, and no request goes to the peer.
        if (senderFiles.isEmpty()) {
            AndroidLog.e(activity.TAG, "Selected files is empty.")
            return
        }
        // runCatching also catches a failed or refused request, so the failure is only logged and
        // the loader returns normally.
        runCatching {
            activity.fileExplore.requestSendFilesSuspend(
                files = senderFiles.map { it.exploreFile },
                maxConnectionSize = defaultConnectionSize,
            )
        }.onSuccess {
            AndroidLog.d(activity.TAG, "Request send success")
            activity.sendSenderFiles(senderFiles)
        }.onFailure {
            AndroidLog.e(activity.TAG, "Request send fail: ${it.message}")
        }
    }
}
