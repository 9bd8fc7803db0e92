/*
 * Runs one file transfer over the handshake's P2P connection when it exists and logs the outcome.
 * In every case, it then disposes and clears the fragment's disposable.
 */
package com.x.mylibrary.conn.ui.fragment

import com.garsadex.transfer.transferproto.p2pconn.transferFileSuspend
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pHandshake
import com.x.mylibrary.logs.AndroidLog
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class FileTransferBlock(
    private val handshake: Optional<P2pHandshake>,
    private val fragment: WifiP2pConnectionFragment<*>
) {
    suspend fun run() {
        val p2pConnection = handshake.getOrNull()?.p2pConnection
        if (p2pConnection != null) {//连接成功
            // runCatching keeps a transfer exception from escaping run; the exception is only
            // logged below.
            val transferResult = runCatching { p2pConnection.transferFileSuspend()  }
            if (transferResult.isFailure){
                AndroidLog.e(fragment.TAG,"请求文件传输失败: "+transferResult.exceptionOrNull()?.message)
            }else{
                AndroidLog.d(fragment.TAG,"p2p 请求文件传输成功.")
            }
        } else {
            AndroidLog.e(fragment.TAG,"p2p连接失败")
        }
        // Reached on success, on failure and when there is no connection, so the disposable is
        // released after any single attempt.
        fragment.disposable?.dispose()
        fragment.disposable = null
    }
}
