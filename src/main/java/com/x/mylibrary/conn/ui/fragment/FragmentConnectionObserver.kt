/*
 * Reacts to a peer-to-peer handshake by marking the fragment as connected and, if the fragment is
 * resumed and visible, opening the file transfer activity. It passes the local and remote
 * addresses, the remote device name and the receiver role. New connection states are ignored.
 */
package com.x.mylibrary.conn.ui.fragment

import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity

class FragmentConnectionObserver(
    private val fragment: WifiP2pConnectionFragment<*>
) : P2pConnectionObserver {
    override fun onNewState(state: P2pConnectionState) {
    }

    override fun requestTransferFile(handshake: P2pConnectionState.Handshake, isReceiver: Boolean) {
        if (handshake.localAddress.address != null && handshake.remoteAddress.address != null) {
            // The flag is set even while the fragment is hidden, and from then on pollPeers only
            // waits and never starts discovery again.
            fragment.isSendConnected = true
            if (fragment.isResumed && fragment.isVisible) {
                val goToFileFragmentIntent = FileTransportsFragmentActivity.go(
                    fragment.goFileActivity(),
                    handshake.localAddress.address,
                    handshake.remoteAddress.address,
                    handshake.remoteDeviceName,
                    isReceiver
                )
                // The activity start is posted to the UI thread through the host activity, and it
                // is skipped when the fragment has no activity.
                fragment.activity?.runOnUiThread { fragment.startActivity(goToFileFragmentIntent) }
            }
        }
    }
}
