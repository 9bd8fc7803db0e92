/*
 * Keeps the fragment's peer list in step with Wi-Fi Direct discovery. Every four seconds a loop
 * reads one snapshot of the fragment state, decides whether discovery should run, and writes a new
 * peer list through updateState. The helpers are pure functions that copy the state, so each write
 * replaces only the peers field. The loop has no exit condition, so it stops only when its
 * coroutine is cancelled or a call throws.
 */
package com.x.mylibrary.conn.ui.fragment

import android.net.wifi.p2p.WifiP2pDeviceList
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.WifiActionResult
import com.x.mylibrary.util.discoverPeersSuspend
import com.x.mylibrary.util.requestPeersSuspend
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await

/**
 * 协程轮询附近 Wi-Fi 设备
 */
internal object PeerPolling {
    fun clearPeersOnFailure(
        state: Companion.WifiP2pConnectionState
    ): Companion.WifiP2pConnectionState =
        state.copy(peers = emptyList())

    fun clearPeersOnIdle(
        state: Companion.WifiP2pConnectionState
    ): Companion.WifiP2pConnectionState =
        state.copy(peers = emptyList())

    fun clearPeersOnConnected(
        state: Companion.WifiP2pConnectionState
    ): Companion.WifiP2pConnectionState =
        state.copy(peers = emptyList())

    fun updatePeers(
        response: Optional<WifiP2pDeviceList>?,
        state: Companion.WifiP2pConnectionState
    ): Companion.WifiP2pConnectionState {
        // A null Optional, an empty Optional or a null device list all give an empty list;
        // otherwise each device becomes a peer from its name and address.
        val peers = response?.getOrNull()?.let { deviceList ->
            deviceList.deviceList?.map { device ->
                Companion.P2pPeer(device.deviceName, device.deviceAddress)
            }
        } ?: emptyList()
        return state.copy(peers = peers)
    }

    suspend fun WifiP2pConnectionFragment<*>.pollPeers() {
        while (true) {
            // firstOrError reads the current state once per pass instead of subscribing. The
            // destructured isSendConnected shadows the fragment property, so the next line uses
            // this.isSendConnected to check the property.
            val (isLoading, wifiP2pConnection, isSendConnected) = bindState()
                .map(ConnectionSnapshotMapper)
                .firstOrError()
                .await()
            // Polling pauses while the fragment is off screen or while either the fragment or the
            // state reports a send connection.
            if (!isResumed || !isVisible || this.isSendConnected || isSendConnected) {
                delay(4000.milliseconds)
                continue
            }

            // Discovery runs only while the state is loading and has no connection; otherwise the
            // list is cleared each pass.
            if (!isLoading) {
                updateState { clearPeersOnIdle(it) }.await()
                delay(4000.milliseconds)
                continue
            }

            if (wifiP2pConnection != null) {
                updateState { clearPeersOnConnected(it) }.await()
                delay(4000.milliseconds)
                continue
            }

            // A missing channel or manager leaves discover null, which fails the Success check and
            // is logged with a null code.
            val discover = wifiChannel?.let { channel ->
                wifiP2pManager?.discoverPeersSuspend(channel)
            }
            if (discover != WifiActionResult.Success) {
                updateState { clearPeersOnFailure(it) }.await()
                AndroidLog.e(TAG, "查找设备失败: ${discover?.code}")
                delay(4000.milliseconds)
                continue
            }

            AndroidLog.d(TAG, "查找设备成功")
            val requestResponse = wifiChannel?.let { channel ->
                wifiP2pManager?.requestPeersSuspend(channel)
            }
            // A null response, for example when the channel is gone, clears the list through
            // updatePeers.
            updateState { updatePeers(requestResponse, it) }.await()

            delay(4000.milliseconds)
        }
    }
}
