/*
 * Turns a callback into a suspend call: the coroutine waits until the activity's
 * fileDownloaderFragment hands the callback a FileTransferResult for the given files, which then
 * resumes it.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.resumeIfActive
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.x.mylibrary.data.FileTransferResult
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitDownloadResult(activity: FileTransportsFragmentActivity<*>, fixedFiles: List<FileExploreFile>): FileTransferResult {
    return suspendCancellableCoroutine { cont ->
        activity.fileDownloaderFragment
            .handlerFile(fixedFiles) {
                cont.resumeIfActive(it)
            }
    }
}
