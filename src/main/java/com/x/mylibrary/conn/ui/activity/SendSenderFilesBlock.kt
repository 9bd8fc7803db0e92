/*
 * Passes a finished file transfer result on to the activity's transferResult handler.
 */
package com.x.mylibrary.conn.ui.activity

import com.x.mylibrary.data.FileTransferResult

internal suspend fun FileTransportsFragmentActivity<*>.sendSenderFilesBlock(result: FileTransferResult) {
            transferResult(result)
        }
