/*
 * Adds to FileTransportsFragmentActivity the hooks that a sending screen supplies. These are the
 * files to send, the hint title and message, and a factory for the dialog. The dialog sends
 * SenderFiles from a local address and reports a FileTransferResult through onTaskFinish.
 */
package com.x.mylibrary.conn.ui.activity

import android.app.Dialog
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity.Companion.localAddress
import com.x.mylibrary.data.FileTransferResult
import java.io.File
import java.net.InetAddress

/**
 * A transport screen that asks before it sends the files it picks, and sends them through a
 * dialog (SendFilesFlatMapper, SenderFilesConfirmTask, SenderFilesResultTask).
 */
abstract class FileTransportActivity<Binding : ViewDataBinding>(@LayoutRes layout: Int) :
    FileTransportsFragmentActivity<Binding>(layout) {

    companion object {
        /**
         * Reads the localAddress extension from FileTransportsFragmentActivity; the result is null
         * when it is missing.
         */
        fun getLocalAddress(intent: Intent): InetAddress? = intent.localAddress
    }

    abstract fun needSendFiles(): List<File>

    abstract fun hintTransferTitle(): String
    abstract fun hintTransferMsg(): String

    abstract fun fileSendDialog(
        localAddress: InetAddress?,
        senderFiles: List<SenderFile>,
        onTaskFinish: (FileTransferResult) -> Unit
    ): Dialog
}
