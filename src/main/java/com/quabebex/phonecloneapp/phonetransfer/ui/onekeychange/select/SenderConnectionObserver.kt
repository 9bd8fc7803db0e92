/*
 * Observes the sender-side P2P connection for the select fragment. Each state change is written to
 * the debug log under the fragment's tag. Transfer file requests trigger no action.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.x.mylibrary.logs.AndroidLog

class SenderConnectionObserver(private val fragment: CloneSelectFragment) :
    P2pConnectionObserver {
    override fun onNewState(state: P2pConnectionState) {
        AndroidLog.d(
            fragment.TAG,
            "Sender P2pConnection 状态变化: $state"
        )
    }

    override fun requestTransferFile(handshake: P2pConnectionState.Handshake, isReceiver: Boolean) {
    }
}
