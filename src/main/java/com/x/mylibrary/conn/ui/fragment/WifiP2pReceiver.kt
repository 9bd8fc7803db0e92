/*
 * Turns Wi-Fi P2P system broadcasts into fragment state updates and callbacks. Broadcasts are
 * ignored unless the fragment is both resumed and visible. Device-name changes, P2P enable or
 * disable, peer-list changes and connection changes each route to the fragment. State changes go
 * through updateState, and bindLife ties each of them to the fragment's lifecycle.
 */
package com.x.mylibrary.conn.ui.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pPeer
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import com.x.mylibrary.logs.AndroidLog
import kotlinx.coroutines.launch

class WifiP2pReceiver constructor(private val fragment: WifiP2pConnectionFragment<*>) : BroadcastReceiver() {

    @SuppressLint("MissingPermission", "CheckResult", "SetTextI18n")
    override fun onReceive(context: Context?, intent: Intent?) {
        //如果当前fragment不可见不往下执行
        if (!fragment.isResumed || !fragment.isVisible) return
        // Without an intent there is no action to dispatch.
        intent ?: return
            when (intent.action) {
            // When this device's details change.
            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                // This uses the untyped extra lookup on every SDK level. A missing extra gives
                // null, and the name update is then skipped.
                @Suppress("DEPRECATION")
                val wifiP2pDevice = intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                fragment.TAG
                wifiP2pDevice?.let {
                    // The name is both stored on the fragment and passed to its callback.
                    fragment.localNmae = wifiP2pDevice.deviceName
                    fragment.localDevcieName(wifiP2pDevice.deviceName)
                }

            }
            // When P2P is enabled or disabled
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> when (intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)) {
                // Wi-Fi P2P is disabled
                WifiP2pManager.WIFI_P2P_STATE_DISABLED -> {
                    fragment.isOpenP2p(false)
                    AndroidLog.e(fragment.TAG, "Wifi p2p disabled.")
                    // Disabling replaces the state with a freshly built default, dropping the
                    // peers and connection data held before.
                    fragment.bindLife(fragment.updateState { WifiP2pConnectionState() })
                }
                else -> {
                    // Any other value counts as enabled, including the -1 default used when the
                    // extra is missing.
                    fragment.isOpenP2p(true)
                    AndroidLog.d(fragment.TAG, "Wifi p2p enabled.")
                    // copy(true) sets the first constructor property by position, so reordering
                    // that data class's properties changes what this call sets.
                    fragment.bindLife(fragment.updateState { it.copy(true) })
                }
            }
            // When the peers list, let the caller know
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                // From API 33 (TIRAMISU) the class-typed overload is used. Older versions fall
                // back to the deprecated untyped lookup.
                val p2pDeviceList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, WifiP2pDeviceList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<WifiP2pDeviceList>(WifiP2pManager.EXTRA_P2P_DEVICE_LIST)
                }

                AndroidLog.d(
                    fragment.TAG,
                    "WIFI p2p devices: ${p2pDeviceList?.deviceList?.joinToString { "${it.deviceName} -> ${it.deviceAddress}" }}"
                )
                // Peers are mapped inside the update lambda. The callback receives the list as is,
                // which may be null, while the stored state gets an empty list instead of null.
                fragment.bindLife(
                        fragment.updateState { oldState ->
                            val peers = p2pDeviceList?.deviceList?.map { P2pPeer(it.deviceName, it.deviceAddress) }
                            fragment.scanP2pDeviceResult(peers)
                            oldState.copy(peers = peers ?: emptyList())
                        }
                )
            }
            // Respond to new connection or disconnections
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                AndroidLog.d(fragment.TAG, "Connection state change.")
                // The check runs as a coroutine in the fragment's scope, so onReceive returns at
                // once.
                fragment.launch {  // 使用父fragment的作用域
                    // 检查热点模式
                    if (!fragment.isHotspotFallbackActive()) {
                        fragment.checkWifiConnection()
                    } else {
                        // While the hotspot fallback is active, the connection check is skipped
                        // and the state is left unchanged.
                        AndroidLog.d(fragment.TAG, "热点模式：跳过标准 P2P 自动连接")
                    }
                }
            }
        }
    }
}
