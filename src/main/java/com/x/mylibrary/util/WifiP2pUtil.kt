/*
 * Wraps callback-based WifiP2pManager calls as suspend extension functions. Each one suspends the
 * caller until the framework delivers its single listener callback, then resumes with a value.
 * Action calls resolve to WifiActionResult: Success on onSuccess, or the constant whose code
 * equals the failure reason. Query calls resolve to a java.util.Optional that is empty when the
 * framework hands back null. The functions share no state, but each needs a Channel from
 * WifiP2pManager.initialize. Cancelling the coroutine only stops the waiting, because no
 * cancellation handler is registered to undo the framework request.
 */
package com.x.mylibrary.util

import android.annotation.SuppressLint
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Optional
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Cancels an ongoing connect negotiation. The result reports only whether the framework accepted
 * the request, not the final link state.
 */
suspend fun WifiP2pManager.cancelConnectionSuspend(channel: WifiP2pManager.Channel): WifiActionResult {
    return suspendCancellableCoroutine { cont ->
        this.cancelConnect(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                // isActive is false once the caller has been cancelled or resumed, so a late
                // callback is dropped instead of resuming a finished continuation.
                if (cont.isActive) {
                    cont.resume(WifiActionResult.Success)
                }
            }

            override fun onFailure(reason: Int) {
                if (cont.isActive) {
                    // Picks the enum constant whose code equals the framework reason; for example,
                    // a reason of 2 resumes with the constant whose code is 2. If no constant
                    // matches, first throws NoSuchElementException inside the callback.
                    val result = WifiActionResult.values().first { it.code == reason }
                    cont.resume(result)
                }
            }
        })
    }
}

/**
 * MissingPermission is suppressed rather than checked, so the caller must already hold the Wi-Fi
 * Direct permissions, or the framework throws SecurityException.
 */
@SuppressLint("MissingPermission")
suspend fun WifiP2pManager.connectSuspend(channel: WifiP2pManager.Channel, config: WifiP2pConfig): WifiActionResult {
    return suspendCancellableCoroutine { cont ->
        this.connect(channel, config, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                if (cont.isActive) {
                    cont.resume(WifiActionResult.Success)
                }
            }

            override fun onFailure(reason: Int) {
                if (cont.isActive) {
                    val result = WifiActionResult.values().first { it.code == reason }
                    cont.resume(result)
                }
            }
        })
    }
}

/**
 * Asks the framework to make this device the owner of a new group, using the same
 * Success-or-reason mapping as connectSuspend.
 */
@SuppressLint("MissingPermission")
suspend fun WifiP2pManager.createGroupSuspend(channel: WifiP2pManager.Channel): WifiActionResult {
    return suspendCancellableCoroutine { cont ->
        this.createGroup(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                if (cont.isActive) {
                    cont.resume(WifiActionResult.Success)
                }
            }

            override fun onFailure(reason: Int) {
                if (cont.isActive) {
                    val result = WifiActionResult.values().first { it.code == reason }
                    cont.resume(result)
                }
            }
        })
    }
}

/**
 * Success only means that scanning started. Found peers are announced later through the
 * framework's peers-changed broadcast and can then be read with requestPeersSuspend.
 */
@SuppressLint("MissingPermission")
suspend fun WifiP2pManager.discoverPeersSuspend(channel: WifiP2pManager.Channel): WifiActionResult {
    return suspendCancellableCoroutine { cont ->
        this.discoverPeers(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                if (cont.isActive) {
                    cont.resume(WifiActionResult.Success)
                }
            }

            override fun onFailure(reason: Int) {
                if (cont.isActive) {
                    val result = WifiActionResult.values().first { it.code == reason }
                    cont.resume(result)
                }
            }
        })
    }
}

/**
 * Tears down the current group, which ends the links of every member, using the same result
 * mapping as the other actions.
 */
suspend fun WifiP2pManager.removeGroupSuspend(channel: WifiP2pManager.Channel): WifiActionResult {
    return suspendCancellableCoroutine { cont ->
        this.removeGroup(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                if (cont.isActive) {
                    cont.resume(WifiActionResult.Success)
                }
            }

            override fun onFailure(reason: Int) {
                if (cont.isActive) {
                    val result = WifiActionResult.values().first { it.code == reason }
                    cont.resume(result)
                }
            }
        })
    }
}

/**
 * Resolves to empty both for null info and for info without an owner address, so a present value
 * always carries a groupOwnerAddress.
 */
suspend fun WifiP2pManager.requestConnectionInfoSuspend(channel: WifiP2pManager.Channel): Optional<WifiP2pInfo> {
    return suspendCancellableCoroutine { cont ->
        this.requestConnectionInfo(channel, object : WifiP2pManager.ConnectionInfoListener {
            override fun onConnectionInfoAvailable(info: WifiP2pInfo?) {
                if (cont.isActive) {
                    // Info without a group owner address is treated as no connection
                    cont.resume(
                        if (info?.groupOwnerAddress == null) {
                            Optional.empty()
                        } else {
                            Optional.of(info)
                        }
                    )
                }
            }
        })
    }
}

/**
 * Reads this device's own WifiP2pDevice. RequiresApi(Q) matches the release that added
 * requestDeviceInfo, so callers on older releases must check Build.VERSION.SDK_INT first.
 */
@SuppressLint("MissingPermission")
@RequiresApi(Build.VERSION_CODES.Q)
suspend fun WifiP2pManager.requestDeviceInfoSuspend(channel: WifiP2pManager.Channel): Optional<WifiP2pDevice> {
    return suspendCancellableCoroutine { cont ->
        this.requestDeviceInfo(channel, object : WifiP2pManager.DeviceInfoListener {
            override fun onDeviceInfoAvailable(device: WifiP2pDevice?) {
                if (cont.isActive) {
                    cont.resume(Optional.ofNullable(device))
                }
            }
        })
    }
}

/**
 * An empty Optional means the framework reported no current group for this channel.
 */
suspend fun WifiP2pManager.requestGroupInfoSuspend(channel: WifiP2pManager.Channel): Optional<WifiP2pGroup> {
    return suspendCancellableCoroutine { cont ->
        this.requestGroupInfo(channel, object : WifiP2pManager.GroupInfoListener {
            override fun onGroupInfoAvailable(group: WifiP2pGroup?) {
                if (cont.isActive) {
                    cont.resume(Optional.ofNullable(group))
                }
            }
        })
    }
}

/**
 * The list reflects peers found by an earlier discovery, so discoverPeersSuspend normally runs
 * before this.
 */
@SuppressLint("MissingPermission")
suspend fun WifiP2pManager.requestPeersSuspend(channel: WifiP2pManager.Channel): Optional<WifiP2pDeviceList> {
    return suspendCancellableCoroutine { cont ->
        this.requestPeers(channel, object : WifiP2pManager.PeerListListener {
            override fun onPeersAvailable(list: WifiP2pDeviceList?) {
                cont.resume(Optional.ofNullable(list))
            }
        })
    }
}

/**
 * Ends a scan started by discoverPeersSuspend, using the same Success-or-reason mapping.
 */
@SuppressLint("MissingPermission")
suspend fun WifiP2pManager.stopPeerDiscoverySuspend(channel: WifiP2pManager.Channel): WifiActionResult {
    return suspendCancellableCoroutine { cont ->
        this.stopPeerDiscovery(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                if (cont.isActive) {
                    cont.resume(WifiActionResult.Success)
                }
            }

            override fun onFailure(reason: Int) {
                if (cont.isActive) {
                    val result = WifiActionResult.values().first { it.code == reason }
                    cont.resume(result)
                }
            }
        })
    }
}
