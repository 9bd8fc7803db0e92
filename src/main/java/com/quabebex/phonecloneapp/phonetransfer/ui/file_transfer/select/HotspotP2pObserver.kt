/*
 * Receives P2P connection callbacks for the sender side and only writes them to the log under the
 * fragment's TAG, changing no state.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.x.mylibrary.logs.AndroidLog

class HotspotP2pObserver(private val fragment: SelectFragment) : P2pConnectionObserver {
    override fun onNewState(state: P2pConnectionState) {
        AndroidLog.d(fragment.TAG, "Sender P2pConnection 状态变化: $state")
    }

    override fun requestTransferFile(handshake: P2pConnectionState.Handshake, isReceiver: Boolean) {
        // The request is only logged here, with the receiver flag and the remote device name.
        AndroidLog.d(fragment.TAG, "收到传输请求(bind前): isReceiver=$isReceiver, remote=${handshake.remoteDeviceName}")
    }
}
