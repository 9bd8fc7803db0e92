/*
 * RxJava mapping function that flattens a connection state into a triple: whether P2P is enabled,
 * the current connection, and whether discovery is paused.
 */
package com.x.mylibrary.conn.ui.fragment

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnection
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.optionals.getOrNull

internal object ConnectionSnapshotMapper :
    Function<WifiP2pConnectionState, Triple<Boolean, WifiP2pConnection?, Boolean>> {
    override fun apply(state: WifiP2pConnectionState) = Triple(
        state.isP2pEnabled,
        state.wifiP2PConnection.getOrNull(),
        state.p2pDiscoveryPaused,
    )
}
