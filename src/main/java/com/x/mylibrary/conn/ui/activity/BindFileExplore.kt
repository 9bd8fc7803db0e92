/*
 * Suspends until the activity's fileExplore completes bindSuspend to the given address, then
 * returns.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.bindSuspend
import java.net.InetAddress

suspend fun bindFileExplore(activity: FileTransportsFragmentActivity<*>, inetAddress: InetAddress) {
    activity.fileExplore.bindSuspend(inetAddress)
}
