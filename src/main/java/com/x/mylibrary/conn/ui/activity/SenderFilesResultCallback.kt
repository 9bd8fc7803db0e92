/*
 * Adapts a cancellable continuation into a function-typed callback, so callback-based code such as
 * handlerFile can hand a transfer result back to a suspended coroutine.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.resumeIfActive
import com.x.mylibrary.data.FileTransferResult
import kotlinx.coroutines.CancellableContinuation

class SenderFilesResultCallback(private val cont: CancellableContinuation<FileTransferResult>) :
        (FileTransferResult) -> Unit {
        override fun invoke(it: FileTransferResult) {
            cont.resumeIfActive(it)
        }
    }
