/*
 * Turns a WifiP2pConnectionState into the connected state built by one of three screens, using the
 * handshake and P2pConnection captured at construction. The id picks the builder: 0
 * SelectFragment, 1 CloneSelectFragment, and any other value ConnectReceiveFragment.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import com.garsadex.transfer.transferproto.p2pconn.P2pConnection;
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState;
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.CloneSelectFragment;
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveFragment;
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment;

import kotlin.jvm.functions.Function1;

public final class P2pStateFunction implements Function1 {
    public final int classId;
    public final P2pConnection connection;
    public final P2pConnectionState.Handshake handshake;

    /**
     * The same handshake and connection are reused for every invoke on this instance.
     */
    public P2pStateFunction(P2pConnectionState.Handshake handshake, P2pConnection p2pConnection, int i) {
        this.classId = i;
        this.handshake = handshake;
        this.connection = p2pConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException whatever the id is.
        WifiP2pConnectionFragment.Companion.WifiP2pConnectionState state = (WifiP2pConnectionFragment.Companion.WifiP2pConnectionState) obj;
        switch (this.classId) {
            case 0:
                return SelectFragment.buildConnectedState(this.handshake, this.connection, state);
            case 1:
                return CloneSelectFragment.buildHandshakeConnectedState(this.handshake, this.connection, state);
            default:
                return ConnectReceiveFragment.buildReceiveConnectedState(this.handshake, this.connection, state);
        }
    }
}
