/*
 * Suspends the caller until fileSenderFragment reports the outcome of handling the given sender
 * files, then returns that result.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import com.x.mylibrary.data.FileTransferResult
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun FileTransportsFragmentActivity<*>.sendSenderFilesResult(files: List<SenderFile>): FileTransferResult {
            // The continuation is wrapped in SenderFilesResultCallback, which resumes it with the
            // reported result.
            return suspendCancellableCoroutine { cont ->
                fileSenderFragment.handlerFile(files, SenderFilesResultCallback(cont))
            }
        }
