/*
 * Turns a finished handshake into a launch of the file-transfer activity for this receive screen,
 * while state changes are ignored.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity

class HotspotConnectionObserver(private val fragment: ConnectReceiveFragment) : P2pConnectionObserver {

    override fun onNewState(state: P2pConnectionState) {
    }

    override fun requestTransferFile(
        handshake: P2pConnectionState.Handshake,
        isReceiver: Boolean
    ) {
        if (handshake.localAddress.address == null ||
            handshake.remoteAddress.address == null
        ) return
        // A fragment that is paused or hidden skips the launch, even with both addresses present.
        if (!fragment.isResumed || !fragment.isVisible) return

        var intent = FileTransportsFragmentActivity.Companion.go(
            fragment.goFileActivity(),
            handshake.localAddress.address,
            handshake.remoteAddress.address,
            (fragment.senderAlias ?: handshake.remoteDeviceName) + "|" + fragment.senderAvatarIndex,
            isReceiver
        )
        // If the fragment is detached, activity is null and nothing is started.
        fragment.activity?.runOnUiThread { fragment.startActivity(intent) }
    }
}
