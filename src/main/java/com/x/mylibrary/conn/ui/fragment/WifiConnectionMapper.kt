/*
 * Rx mapper that reduces a connection state to its optional current P2P connection. connectToPeer
 * applies it to bindState() to check whether a connection is already present.
 */
package com.x.mylibrary.conn.ui.fragment

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnection
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal object WifiConnectionMapper : Function<WifiP2pConnectionState, Optional<WifiP2pConnection>> {
    override fun apply(it: WifiP2pConnectionState): Optional<WifiP2pConnection> {
        return it.wifiP2PConnection
    }
}
