/*
 * Logs each connection state under the fragment's tag and opens the file-transfer activity once a
 * handshake completes. The launch needs both addresses and a resumed, visible fragment. The intent
 * is built on the calling thread, and only startActivity is posted to the UI thread.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.content.Intent
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity
import com.x.mylibrary.logs.AndroidLog

class P2pGroupConnectionObserver(private val fragment: ConnectReceiveFragment) : P2pConnectionObserver {

    override fun onNewState(state: P2pConnectionState) {
        AndroidLog.d(fragment.TAG, "Receiver P2pConnection 状态变化: $state")
    }

    override fun requestTransferFile(
        handshake: P2pConnectionState.Handshake,
        isReceiver: Boolean
    ) {
        if (handshake.localAddress.address == null ||
            handshake.remoteAddress.address == null
        ) return
        if (!fragment.isResumed || !fragment.isVisible) return

        // The peer label is the sender alias, or the remote device name when the alias is null,
        // then a pipe and the avatar index. For example, a null alias, remote name Pixel and index
        // 3 give Pixel|3.
        val intent = FileTransportsFragmentActivity.Companion.go(
            fragment.goFileActivity(),
            handshake.localAddress.address,
            handshake.remoteAddress.address,
            (fragment.senderAlias ?: handshake.remoteDeviceName) + "|" + fragment.senderAvatarIndex,
            isReceiver
        )
        fragment.activity?.runOnUiThread { startTransferActivity(fragment, intent) }
    }

    companion object {
        private fun startTransferActivity(fragment: ConnectReceiveFragment, intent: Intent) {
            fragment.startActivity(intent)
        }
    }
}
