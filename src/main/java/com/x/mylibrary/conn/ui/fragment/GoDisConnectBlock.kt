/*
 * Closes the P2P connection held by the fragment's first emitted state, if a handshake with a
 * connection exists. It then closes the current Wi-Fi connection.
 */
package com.x.mylibrary.conn.ui.fragment

import com.garsadex.transfer.transferproto.p2pconn.closeSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import kotlin.jvm.optionals.getOrNull

class GoDisConnectBlock(private val fragment: WifiP2pConnectionFragment<*>) {
    suspend fun run() {
        // Any failure while reading the state or closing is swallowed, so the Wi-Fi close below
        // still runs.
        runCatching {
            withContext(Dispatchers.IO) {
                // firstOrError fails if the stream completes empty; runCatching absorbs that
                // failure.
                val state = fragment.bindState().firstOrError().await()
                val p2pHandshake = state.p2pHandshake.getOrNull() ?: return@withContext null
                val p2pConnection = p2pHandshake.p2pConnection ?: return@withContext null
                p2pConnection.closeSuspend()
            }
        }
        fragment.closeCurrentWifiConnection()
    }
}
