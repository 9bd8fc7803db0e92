package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.content.Context
import android.net.wifi.WifiManager
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferModeSelectDialog
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.HotspotQrCode
import com.x.mylibrary.util.LocalHotspotManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * 创建热点、生成二维码并启动热点 TCP 服务。
 */
internal suspend fun CloneSelectFragment.generateQrCode(scope: CoroutineScope) {
    try {
        isHotspotMode = true
        stopTimer()

        withContext(Dispatchers.Main) {
            enterHotspotMode()
        }

        try {
            val ctx = requireContext().applicationContext

            if (ctx.getSystemService(Context.WIFI_SERVICE) !is WifiManager) {
                // 无 WifiManager 时直接结束，由 finally 重置 UI 并清理
                return
            }

            // 根据用户选择使用不同的热点创建策略
            val hotspotInfo = when (transferMode) {
                TransferModeSelectDialog.Mode.HOTSPOT -> {
                    AndroidLog.d(TAG, "尝试 LocalOnlyHotspot...")
                    pauseP2pDiscovery()
                    var info = LocalHotspotManager.createLocalOnlyHotspot(ctx)
                    if (info == null) {
                        AndroidLog.d(TAG, "LocalOnlyHotspot 不可用，降级到 P2P createGroup")
                        // The flag is set before the group call, so it is already true if that
                        // call fails, returns null or is cancelled.
                        isP2pGroupHotspot = true
                        info = createP2pGroupHotspot()
                    }
                    info
                }

                TransferModeSelectDialog.Mode.WIFI_DIRECT -> {
                    AndroidLog.d(TAG, "Wi-Fi 直连模式：P2P createGroup")
                    pauseP2pDiscovery()
                    isP2pGroupHotspot = true
                    createP2pGroupHotspot()
                }
            }

            // If cancelled during hotspot creation, this throws, so no QR code is shown and
            // finally still cleans up the new hotspot.
            scope.ensureActive()

            if (hotspotInfo != null) {
                currentHotspotInfo = hotspotInfo
                AndroidLog.d(TAG, "热点创建成功: SSID=${hotspotInfo.ssid}, IP=${hotspotInfo.serverIp}")

                val alias = AppConstants.deviceAlias
                val avatar = AppConstants.deviceAvatar
                val qrBitmap = HotspotQrCode.generate(hotspotInfo, alias, avatar)

                scope.ensureActive()

                withContext(Dispatchers.Main) {
                    showQrCode(hotspotInfo, qrBitmap)
                }

                // Once this call returns, the finally block resets the UI and tears the hotspot
                // down, so the shown QR code is only usable while it runs.
                startHotspotTcpServer(hotspotInfo)

            } else {
                AndroidLog.e(TAG, "创建热点失败")
                withContext(Dispatchers.Main) {
                    showHotspotCreateFailed()
                }
            }
        } catch (e: CancellationException) {
            AndroidLog.d(TAG, "二维码生成已取消")
            // Rethrown so cancellation is not handled as an ordinary failure below.
            throw e
        }
    } catch (e: CancellationException) {
        // Cancellation ends here after logging, while the finally block still runs.
        AndroidLog.d(TAG, "二维码生成已取消")
    } catch (e: Exception) {
        AndroidLog.e(TAG, "二维码生成异常: ${e.message}", e)
    } finally {
        // try-finally 确保所有退出路径都重置 UI 并清理网络状态
        withContext(Dispatchers.Main) { resetQrCodeUi() }
        cleanupHotspotConnection()
        // Runs whichever path created the hotspot, including when creation failed.
        LocalHotspotManager.cleanup(requireContext().applicationContext)
    }
}
