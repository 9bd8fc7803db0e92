/*
 * RxJava mapping function that picks the optional P2P handshake out of a connection state and
 * returns the Optional unchanged, so an absent handshake stays empty.
 */
package com.x.mylibrary.conn.ui.fragment

import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pHandshake
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal object HandshakeMapper : Function<WifiP2pConnectionState, Optional<P2pHandshake>> {
    override fun apply(state: WifiP2pConnectionState) = state.p2pHandshake
}
