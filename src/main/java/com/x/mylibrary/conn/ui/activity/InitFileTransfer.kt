package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.connectSuspend
import com.x.mylibrary.logs.AndroidLog
import java.io.IOException
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val CONNECT_TIMES = 20
private const val CONNECT_RETRY_DELAY = 500L

/**
 * Opens the file explore session: the server binds its local address and waits for the peer, the
 * client connects to the remote address, again while the server is not listening yet. Then the
 * activity prepares the transfer; a failure shows the error hint and finishes it.
 */
suspend fun initFileTransfer(
    isServer: Boolean,
    activity: FileTransportsFragmentActivity<*>,
    localAddress: InetAddress,
    remoteAddress: InetAddress
) {
    activity.fileExplore.addObserver(FirstLaunchFileExploreObserver(activity, activity))
    val result = runCatching {
        if (isServer) {
            bindFileExplore(activity, localAddress)
        } else {
            var times = 0
            while (true) {
                try {
                    activity.fileExplore.connectSuspend(remoteAddress)
                    break
                } catch (e: IOException) {
                    if (++times >= CONNECT_TIMES) throw e
                    delay(CONNECT_RETRY_DELAY)
                }
            }
        }
    }
    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            activity.prepareTransfer(isServer)
        } else {
            AndroidLog.e(activity.TAG, "initFileTransfer fail: ${result.exceptionOrNull()?.message}")
            showHintErrorThenFinishOne(activity)
        }
    }
}
