package com.x.mylibrary.conn.ui.fragment

import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.connectSuspend
import com.garsadex.transfer.transferproto.p2pconn.waitClose
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.ConnectionStatus
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pHandshake
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnection
import com.x.mylibrary.logs.AndroidLog
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

/**
 * The TCP pairing over a new Wi-Fi P2P connection: the group owner binds its address, the other
 * side connects to it. After the handshake the state holds it until the pairing closes or the Wi-Fi
 * connection changes; FragmentConnectionObserver opens the transfer screen when a transfer is asked.
 */
internal class P2pPairing(private val fragment: WifiP2pConnectionFragment<*>) :
    Function<Optional<WifiP2pConnection>, SingleSource<Unit>> {
    override fun apply(wifiConnection: Optional<WifiP2pConnection>): SingleSource<Unit> = rxSingle(Dispatchers.IO) {
        val connection = wifiConnection.getOrNull() ?: return@rxSingle
        val p2pConnection = P2pConnection(fragment.getHandshakeDeviceName(), AndroidLog)
        p2pConnection.addObserver(FragmentConnectionObserver(fragment))
        try {
            fragment.updateState { it.copy(connectionStatus = ConnectionStatus.Handshaking) }.await()
            if (connection.isGroupOwner) {
                fragment.bindGroupOwner(connection.groupOwnerAddress, true, p2pConnection)
            } else {
                // The group owner may not listen yet.
                var times = 0
                while (true) {
                    try {
                        p2pConnection.connectSuspend(connection.groupOwnerAddress)
                        break
                    } catch (e: IOException) {
                        if (++times >= CONNECT_TIMES) throw e
                        delay(CONNECT_RETRY_DELAY)
                    }
                }
            }
            val handshake = p2pConnection.awaitHandshake() ?: return@rxSingle
            fragment.updateState {
                it.copy(
                    p2pHandshake = Optional.of(
                        P2pHandshake(
                            p2pConnection,
                            handshake.localAddress.address,
                            handshake.remoteAddress.address,
                            handshake.remoteDeviceName
                        )
                    ),
                    connectionStatus = ConnectionStatus.Connected
                )
            }.await()
            p2pConnection.waitClose()
        } catch (e: IOException) {
            AndroidLog.e(fragment.TAG, "P2P handshake fail: ${e.message}")
        } finally {
            p2pConnection.closeConnectionIfActive()
            fragment.updateState { it.copy(p2pHandshake = Optional.empty(), connectionStatus = ConnectionStatus.NoConnection) }
        }
    }

    companion object {
        private const val CONNECT_TIMES = 20
        private const val CONNECT_RETRY_DELAY = 500L
    }
}
