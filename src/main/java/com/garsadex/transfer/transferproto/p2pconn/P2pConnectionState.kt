/*
 * States of a P2pConnection as its observers see them; Closed is final, and Handshake carries both
 * socket addresses and the peer's device name.
 */
package com.garsadex.transfer.transferproto.p2pconn

import java.net.InetSocketAddress

sealed class P2pConnectionState {
    object NoConnection : P2pConnectionState()
    object Requesting : P2pConnectionState()
    object Connected : P2pConnectionState()
    object Handshaking : P2pConnectionState()
    class Handshake(
        val localAddress: InetSocketAddress,
        val remoteAddress: InetSocketAddress,
        val remoteDeviceName: String
    ) : P2pConnectionState()
    class Error(val msg: String) : P2pConnectionState()
    object Closed : P2pConnectionState()
}
