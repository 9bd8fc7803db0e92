/*
 * An RxJava Function that takes the optional Wi-Fi P2P connection out of a fragment state, so it
 * can be passed straight to a stream's map.
 */
package com.x.mylibrary.conn.ui.fragment

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal object WifiP2pConnectionMapper : Function<Companion.WifiP2pConnectionState, Optional<Companion.WifiP2pConnection>> {
    override fun apply(it: Companion.WifiP2pConnectionState): Optional<Companion.WifiP2pConnection> {
        return it.wifiP2PConnection
    }
}
