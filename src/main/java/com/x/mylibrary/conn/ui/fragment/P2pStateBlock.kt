/*
 * Tells the fragment whether a P2P handshake exists, along with the remote device name taken from
 * it.
 */
package com.x.mylibrary.conn.ui.fragment

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pHandshake
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnection
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class P2pStateBlock(private val fragment: WifiP2pConnectionFragment<*>) {
    suspend fun run(pair: Pair<Optional<WifiP2pConnection>, Optional<P2pHandshake>>) {
        // Only the handshake half of the pair is used; the connection half is ignored.
        val (_, handshake) = pair
        val connected = handshake.isPresent
        // With no handshake or a null name, the fragment receives an empty string.
        val newDeviceName = handshake.getOrNull()?.remoteDeviceName ?: ""
        fragment.p2pConnectState(connected, newDeviceName)
    }
}
