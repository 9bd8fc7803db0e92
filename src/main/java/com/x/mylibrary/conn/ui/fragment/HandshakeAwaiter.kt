/*
 * Wraps the handshake wait as a suspending extension and returns whatever waitHandshaking gives,
 * which may be null.
 */
package com.x.mylibrary.conn.ui.fragment

import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.garsadex.transfer.transferproto.p2pconn.waitHandshaking

suspend fun P2pConnection.awaitHandshake(): P2pConnectionState.Handshake? {
    return waitHandshaking()
}
