/*
 * RxJava mapping function that picks the optional Wi-Fi P2P connection out of a connection state
 * and returns the Optional as is, empty when there is none.
 */
package com.x.mylibrary.conn.ui.fragment

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnection
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal object OldConnectionMapper : Function<WifiP2pConnectionState, Optional<WifiP2pConnection>> {
    override fun apply(state: WifiP2pConnectionState) = state.wifiP2PConnection
}
