package com.quabebex.phonecloneapp.phonetransfer.ui.receive

/**
 * 热点断开连接处理：
 * 通知 P2P 连接状态为断开。
 */
internal suspend fun ConnectReceiveFragment.onHotspotDisconnected() {
    // Reports the drop through the same path as a lost P2P link.
    p2pConnectState(false, "")
}
