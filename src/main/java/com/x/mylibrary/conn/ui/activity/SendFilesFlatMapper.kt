/*
 * Rx flatMap step that runs the outgoing file send on the IO dispatcher. It wraps the activity's
 * chosen files as SenderFile pairs and asks the peer over fileExplore to accept them. If the peer
 * accepts, it hands the same list to the activity to start the transfer. It emits Unit in each
 * branch, and SendFilesErrorHandler turns stream errors into Unit too.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.requestSendFilesSuspend
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import com.x.mylibrary.file.toFileExploreFile
import com.x.mylibrary.logs.AndroidLog
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle

class SendFilesFlatMapper(
    private val activity: FileTransportActivity<*>,
) : Function<Unit, SingleSource<*>> {
    override fun apply(it: Unit): SingleSource<out Any> {
        return rxSingle(Dispatchers.IO) {
            val files = activity.needSendFiles()
                .map { file ->
                    SenderFile(
                        realFile = file,
                        exploreFile = file.toFileExploreFile(),
                    )
                }
            // An empty selection ends the coroutine early with Unit, so no request is sent to the
            // peer.
            if (files.isEmpty()) {
                // 选择文件有误
                AndroidLog.e(activity.TAG, "Selected files is empty.")
                return@rxSingle
            }
            // runCatching keeps a rejected or failed request from becoming an Rx error; a failure
            // is only logged.
            runCatching {
                activity.fileExplore.requestSendFilesSuspend(
                    files = files.map { it.exploreFile },
                    maxConnectionSize = defaultConnectionSize,
                )
            }.onSuccess {
                AndroidLog.d(activity.TAG, "Request send  success")
                // The transfer starts only after the peer accepts, and it reuses the exact files
                // that were announced.
                activity.sendSenderFiles(files)
            }.onFailure {
                AndroidLog.e(activity.TAG, "Request send  fail.")
            }
        }.onErrorResumeNext(SendFilesErrorHandler)
    }
}
