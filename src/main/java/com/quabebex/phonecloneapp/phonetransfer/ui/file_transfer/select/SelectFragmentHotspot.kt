/*
 * Fragment extensions for hotspot feedback: two show short toasts for connection failure and
 * handshake timeout, and one switches the screen to its connected layout after a successful P2P
 * handshake.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import androidx.core.view.isVisible
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.quabebex.phonecloneapp.phonetransfer.R

/**
 * 热点连接失败提示
 */
internal fun SelectFragment.showHotspotConnectionFailed() {
    android.widget.Toast.makeText(requireContext(), getString(R.string.hotspot_connection_failed), android.widget.Toast.LENGTH_SHORT).show()
}

/**
 * 热点握手超时提示
 */
internal fun SelectFragment.showHotspotHandshakeTimeout() {
    android.widget.Toast.makeText(requireContext(), getString(R.string.hotspot_handshake_timeout), android.widget.Toast.LENGTH_SHORT).show()
}

/**
 * P2P 连接成功后更新 UI
 */
internal fun SelectFragment.showP2pConnected(handshake: P2pConnectionState.Handshake) {
    // sendFilesIfConnected reads this flag to decide whether to open the send page.
    connctSuc = true
    p2pConnectState(true, handshake.remoteDeviceName)
    // Hides the connection group and tips, and shows the original layout with the new-phone group.
    binding.connectedLayoutGroup.isVisible = false
    binding.tvDeviceTips.isVisible = false
    binding.originalLayout.isVisible = true
    binding.groupNewPhone.isVisible = true
}
