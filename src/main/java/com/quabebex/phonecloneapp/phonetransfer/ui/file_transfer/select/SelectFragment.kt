package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.content.Context
import android.net.wifi.WifiManager
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferModeSelectDialog
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.HotspotQrCode
import com.x.mylibrary.util.LocalHotspotManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * 选择文件Frg
 */
class SelectFragment : WifiP2pConnectionFragment() {

    override suspend fun CoroutineScope.generateQrCode() {
        try {
            isHotspotMode = true // 标记进入热点模式
            stopTimer() // 停止计时器

            withContext(Dispatchers.Main) {
                enterHotspotMode() // 进入热点模式
            }

            val context = requireContext().applicationContext

            try {
                // 验证 WiFi 服务是否可用
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                if (wifiManager == null) {
                    // Returning here still runs the finally block, so the view is reset and the
                    // hotspot state cleaned up.
                    return
                }

                // 根据传输模式创建 WiFi 通道
                val hotspotInfo = when (transferMode) {
                    TransferModeSelectDialog.Mode.HOTSPOT -> {
                        // 热点模式：尝试 LocalOnlyHotspot，不可用则降级到 P2P createGroup
                        AndroidLog.d(TAG, "尝试 LocalOnlyHotspot...")
                        // P2P discovery is paused before either channel is created.
                        pauseP2pDiscovery() // 暂停 P2P discovery 再创建 LocalOnlyHotspot/P2P Group
                        val info = LocalHotspotManager.createLocalOnlyHotspot(context)
                        if (info != null) {
                            info
                        } else {
                            AndroidLog.d(TAG, "LocalOnlyHotspot 不可用，降级到 P2P createGroup")
                            // Set before the call, so the flag already holds if creation throws
                            // and the finally block runs.
                            isP2pGroupHotspot = true
                            createP2pGroupHotspot()
                        }
                    }
                    TransferModeSelectDialog.Mode.WIFI_DIRECT -> {
                        // Wi-Fi 直连模式：只有 P2P createGroup 一条路径
                        AndroidLog.d(TAG, "Wi-Fi 直连模式：P2P createGroup")
                        pauseP2pDiscovery() // 暂停 P2P discovery 再创建 P2P Group
                        isP2pGroupHotspot = true
                        createP2pGroupHotspot()
                    }
                }

                // If the coroutine was cancelled while the channel was being created, stop before
                // storing or showing it. The finally block tears it down.
                ensureActive()

                if (hotspotInfo == null) {
                    AndroidLog.e(TAG, "创建热点失败")
                    withContext(Dispatchers.Main) {
                        onHotspotCreateFailed()
                    }
                    return
                }

                currentHotspotInfo = hotspotInfo

                AndroidLog.d(TAG, "热点创建成功: SSID=${hotspotInfo.ssid}, IP=${hotspotInfo.serverIp}")

                // 生成二维码（携带热点信息 + 本机昵称/头像）
                val nickname = AppConstants.deviceAlias
                val avatar = AppConstants.deviceAvatar
                val qrBitmap = HotspotQrCode.generate(hotspotInfo, nickname, avatar)

                // Check again after building the bitmap, so a cancelled run never shows a QR code.
                ensureActive()

                withContext(Dispatchers.Main) {
                    showQrCode(hotspotInfo, qrBitmap)
                }

                // 启动 TCP 服务器等待客户端连接
                startHotspotTcpServer(hotspotInfo)
            } catch (e: CancellationException) {
                AndroidLog.d(TAG, "二维码生成已取消")
                // Rethrown so the outer catch handles cancellation, and it is not logged as an
                // error.
                throw e
            }
        } catch (e: CancellationException) {
            // 取消时不再向外抛出，交由 finally 清理
            AndroidLog.d(TAG, "二维码生成已取消")
        } catch (e: Exception) {
            // Other failures are only logged. The finally block still resets the view and cleans
            // up.
            AndroidLog.e(TAG, "二维码生成异常: ${e.message}", e)
        } finally {
            withContext(Dispatchers.Main) {
                resetQrCodeView()
            }
            cleanupHotspotConnection()
            LocalHotspotManager.cleanup(requireContext().applicationContext)
        }
    }

}
