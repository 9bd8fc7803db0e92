/*
 * Passes a download's FileTransferResult on to the activity's transferResult handler.
 */
package com.x.mylibrary.conn.ui.activity

import com.x.mylibrary.data.FileTransferResult

fun transferDownloadResult(activity: FileTransportsFragmentActivity<*>,result:FileTransferResult) {
    activity.transferResult(result)
}
