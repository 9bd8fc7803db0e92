/*
 * Always runs the completion callback on the main thread, then opens the send page only when the
 * connection flag is set.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 已连接时跳转至传输文件页面
 */
internal suspend fun SelectFragment.sendFilesIfConnected(complete: () -> Unit) {
    if (connctSuc) {
        withContext(Dispatchers.Main) {
            // The callback runs before navigation in both branches.
            complete()
            goSendFile()
        }
    } else {
        withContext(Dispatchers.Main) {
            complete()
        }
    }
}
