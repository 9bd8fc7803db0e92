/*
 * Moves the receive screen from scanning to connecting for a parsed hotspot QR result;
 * onHotspotConnectFailed reverses these steps if the join fails.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.os.Build
import com.x.mylibrary.util.HotspotQrCode

/**
 * 热点 QR 码扫描成功处理：
 * 停止相机 → 触发振动反馈 → 显示加载动画 → 启动热点连接。
 */
internal suspend fun ConnectReceiveFragment.onHotspotQrScanned(hotspotResult: HotspotQrCode.HotspotParsedResult) {
    stopCamera()
    // Android 11+ 振动提示
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        triggerVibration()
    }
    showLoadingWithTimeout()
    connectViaHotspot(hotspotResult)
}
