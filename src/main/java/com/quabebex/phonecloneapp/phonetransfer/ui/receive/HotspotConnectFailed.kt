/*
 * Returns the fragment to scanning when a hotspot join fails, undoing the camera stop and loading
 * view set up by the QR-scan handler.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.widget.Toast
import com.quabebex.phonecloneapp.phonetransfer.R

/**
 * 热点连接失败处理：
 * 重置连接状态，恢复相机并显示 Toast 提示失败。
 */
internal suspend fun ConnectReceiveFragment.onHotspotConnectFailed() {
    isHotspotConnecting = false
    dismissLoading()
    // 重新启动摄像头
    restartCamera()
    Toast.makeText(requireContext(), R.string.hotspot_connection_failed, Toast.LENGTH_SHORT).show()
}
