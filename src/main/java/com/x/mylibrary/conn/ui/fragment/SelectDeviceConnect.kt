/*
 * Connects this device to a chosen Wi-Fi P2P peer. It reads the fragment state once and stops if a
 * connection already exists. Otherwise it marks the state as Connecting and asks WifiP2pManager to
 * connect to the peer's MAC address. It reports the outcome through the callback and, on failure,
 * resets the state to NoConnection. On success it requests the connection info and logs it. Each
 * updateState is awaited, so every state copy lands before the next step runs.
 */
package com.x.mylibrary.conn.ui.fragment

import android.annotation.SuppressLint
import android.net.wifi.p2p.WifiP2pConfig
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.ConnectionStatus
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pPeer
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.WifiActionResult
import com.x.mylibrary.util.connectSuspend
import com.x.mylibrary.util.requestConnectionInfoSuspend
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.rx3.await

//连接
private fun WifiP2pConnectionState.withConnecting() = copy(
    connectionStatus = ConnectionStatus.Connecting
)

//返回到没有连接状态
private fun WifiP2pConnectionState.withNoConnection() = copy(
    connectionStatus = ConnectionStatus.NoConnection
)

@SuppressLint("CheckResult", "MissingPermission")
internal suspend fun WifiP2pConnectionFragment<*>.connectToPeer(data: P2pPeer, connectResult: (Boolean) -> Unit) =
    run {
        // Check if the device is already connected to a P2P network.
        val connection = bindState().map(WifiConnectionMapper).firstOrError().await()
        AndroidLog.d(TAG, "1111")
        // When a connection is already present the callback gets false and the state stays
        // unchanged, so no second connect request starts.
        if (connection.isPresent) {
            connectResult(false)
            return@run
        }
        AndroidLog.d(TAG, "2222")

        // Prepare the connecting configuration.
        val config = WifiP2pConfig().apply {
            deviceAddress = data.macAddress
        }
        // The state shows Connecting while the connect request is in flight, so observers can see
        // the attempt.
        updateState { it.withConnecting() }.await()
        // Request connect.
        val result = wifiChannel?.let { c ->
            wifiP2pManager?.connectSuspend(c, config)
        }
        // If wifiChannel or wifiP2pManager is null, result is null and counts as a failure, so the
        // callback gets false and the state goes back to NoConnection.
        connectResult(result == WifiActionResult.Success)
        if (result != WifiActionResult.Success) {
            updateState { it.withNoConnection() }.await()
            AndroidLog.e(TAG, "Request P2P connection fail: $result !!!")
            return@run
        } else {
            AndroidLog.d(TAG, "Request P2P connection success !!!")
        }
        // Request connection result.
        val connectionInfo = wifiChannel?.let { c ->
            wifiP2pManager?.requestConnectionInfoSuspend(c)
        }?.getOrNull()
        // getOrNull turns an empty Optional into null, and the log then shows null for both
        // fields.
        AndroidLog.d(
            TAG,
            "Connection group address: ${connectionInfo?.groupOwnerAddress}, is group owner: ${connectionInfo?.isGroupOwner}"
        )
    }
