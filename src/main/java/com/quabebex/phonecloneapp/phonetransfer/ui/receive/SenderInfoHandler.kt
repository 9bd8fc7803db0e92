/*
 * Parses the sender's pipe-separated details into fragment fields, then, on the first call only,
 * starts the timer and releases queued P2P devices before trying a match.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

internal suspend fun ConnectReceiveFragment.applySenderInfo(data: String) {
    // "net|Alias|2" sets name, alias and avatar 2 (a non-number avatar gives 0); "net|Alias" keeps
    // the old avatar; no pipe uses the whole string as both.
    val parts = data.split("|")
    when {
        parts.size >= 3 -> {
            senderWifiName = parts[0]
            senderAlias = parts[1]
            senderAvatarIndex = parts[2].toIntOrNull() ?: 0
        }
        parts.size == 2 -> {
            senderWifiName = parts[0]
            senderAlias = parts[1]
        }
        else -> {
            senderWifiName = data
            senderAlias = data
        }
    }
    transferDeviceName = senderWifiName

    // 首次收到 BLE 数据时，启动计时并处理缓存排队的 P2P 设备
    if (!bleDataReceived) {
        bleDataReceived = true
        startTimer()
        pendingDevices?.let { scanP2pDeviceResult(it) }
        pendingDevices = null
    }

    tryMatchDevice()
}
