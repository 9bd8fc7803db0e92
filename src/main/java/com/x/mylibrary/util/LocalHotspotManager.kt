/*
 * Runs one app-wide LocalOnlyHotspot for the host role and a Wi-Fi connection to such a hotspot
 * for the client role, and finds the IPv4 addresses each side needs. On the host,
 * createLocalOnlyHotspot frees the station interface, then retries tryCreateHotspot on a fixed
 * delay schedule. It keeps the system reservation in shared object state so that
 * stopLocalOnlyHotspot and cleanup can close it later. On the client, connectToHotspot first
 * clears any earlier request through disconnectFromHotspot, then uses a NetworkSpecifier request
 * on API 29+ or an addNetwork configuration below that. When lan.address is set, both address
 * lookups return it directly, and cleanup is the end-of-session call for either role.
 */
package com.x.mylibrary.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.x.mylibrary.logs.AndroidLog
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 本地热点（LocalOnlyHotspot）管理器
 *
 * 封装 Android LocalOnlyHotspot API 的创建、停止，客户端连接热点以及本地 IP 获取功能。
 *
 * LocalOnlyHotspot 要求 API 26+，不适用于低版本设备。
 */
object LocalHotspotManager {

    /**
     * 保存当前热点 reservation（API 26+）。
     * 热点由系统维护生命周期，通过 reservation.close() 停止。
     */
    private var hotspotReservation: WifiManager.LocalOnlyHotspotReservation? = null

    /**
     * The LAN address setting: when the system property lan.address is set (runs and tests set it to
     * this machine, 127.0.0.1), it stands for the fixed P2P group owner address and for every local
     * and hotspot address found below.
     */
    internal val lanAddress: String? = System.getProperty("lan.address")

    /**
     * 热点创建成功后的信息。
     *
     * @property ssid 热点名称
     * @property password 热点密码
     * @property serverIp 热点 IP 地址（手机作为 AP 的网关地址）
     */
    data class HotspotInfo(
        val ssid: String,
        val password: String,
        val serverIp: String
    )

    /**
     * [connectToHotspot] 在 Android 10+ 上保存的 NetworkCallback，
     * 用于在 [disconnectFromHotspot] 中调用 unregisterNetworkCallback。
     */
    private var connectivityCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * 获取当前设备的局域网 IPv4 地址。
     *
     * 遍历所有活动的网络接口，找到第一个非回环的 IPv4 地址。
     *
     * @return 本地 IPv4 地址，获取失败时返回 null
     */
    fun getLocalIpAddress(): String? {
        // A configured lan.address wins outright, so interface enumeration and its logging are
        // skipped.
        lanAddress?.let { return it }
        // The result is the first IPv4 address that is not loopback, taken from an interface that
        // is up. The enumeration order decides between several candidates: with a hotspot
        // interface and a cellular one both up, whichever the system lists first is returned. A
        // null interface list gives null through the safe-call chain.
        return try {
            NetworkInterface.getNetworkInterfaces()
                ?.asSequence()
                ?.filter { !it.isLoopback && it.isUp }
                ?.flatMap { it.inetAddresses.asSequence() }
                ?.filter { it is Inet4Address && !it.isLoopbackAddress }
                ?.map { it.hostAddress }
                ?.firstOrNull()
        } catch (e: Exception) {
            // Any failure during enumeration, such as a SocketException, is logged and reported as
            // null, the same as finding no address.
            AndroidLog.e("LocalHotspotManager", "getLocalIpAddress exception: ${e.message}")
            null
        }
    }

    /**
     * 转储当前所有网络接口的状态，用于调试设备能力。
     */
    fun dumpNetworkInterfaces(label: String) {
        // Builds one multi-line log entry so the snapshot stays together in the log. Only IPv4
        // addresses are listed, loopback included, and a null hostAddress prints as the text null.
        try {
            val sb = StringBuilder()
            sb.append("=== 网络接口快照 [$label] ===")
            // Every interface is listed whether it is up or not, so down interfaces also show in
            // the snapshot.
            NetworkInterface.getNetworkInterfaces()?.asSequence()?.forEach { iface ->
                val addrs = iface.inetAddresses.asSequence()
                    .filterIsInstance<Inet4Address>()
                    .joinToString(",") { it.hostAddress ?: "null" }
                sb.append("\n  iface=${iface.name} up=${iface.isUp} loopback=${iface.isLoopback} virtual=${iface.isVirtual} ips=[$addrs]")
            }
            AndroidLog.d("LocalHotspotManager", sb.toString())
        } catch (e: Exception) {
            // An error only costs the debug output; callers go on regardless.
            AndroidLog.e("LocalHotspotManager", "dumpNetworkInterfaces 异常: ${e.message}")
        }
    }

    /**
     * 调用 startLocalOnlyHotspot() 单次尝试创建本地热点。
     *
     * @return 创建成功时返回 HotspotInfo，失败时返回 null
     */
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("MissingPermission")
    private suspend fun tryCreateHotspot(wm: WifiManager): HotspotInfo? =
        try {
            // Turns the callback API into one suspend call: the coroutine resumes with HotspotInfo
            // on onStarted or with null on onFailed. serverIp starts empty and is filled in by the
            // let block that runs after resumption.
            suspendCancellableCoroutine<HotspotInfo?> { cont ->
                AndroidLog.d("LocalHotspotManager", "Starting LocalOnlyHotspot...")
                wm.startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {
                    override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                        // If the caller was cancelled before the hotspot came up, the reservation
                        // is closed at once, so no hotspot stays on without a holder.
                        if (!cont.isActive) {
                            reservation.close()
                            return
                        }
                        // WifiConfiguration gives SSID and preSharedKey in quotes, which H strips.
                        // A missing configuration or value becomes an empty string rather than
                        // failing the attempt.
                        val config = reservation.wifiConfiguration
                        val ssid = config?.SSID?.takeIf { it != null }?.H() ?: ""
                        val password = config?.preSharedKey?.takeIf { it != null }?.H() ?: ""
                        // The reservation is stored before resuming so that stopLocalOnlyHotspot
                        // and cleanup can close it. A later success overwrites any earlier
                        // reference.
                        hotspotReservation = reservation
                        AndroidLog.d("LocalHotspotManager", "LocalOnlyHotspot started: SSID=$ssid")
                        cont.resume(HotspotInfo(ssid, password, ""))
                    }

                    // onStopped can arrive after this coroutine has already resumed. Clearing the
                    // field then stops later calls from closing a reservation whose hotspot is
                    // gone.
                    override fun onStopped() {
                        AndroidLog.d("LocalHotspotManager", "LocalOnlyHotspot stopped")
                        hotspotReservation = null
                    }

                    override fun onFailed(reason: Int) {
                        // The reason text is for the log only; every failure reason leads to the
                        // same null result.
                        val reasonStr = when (reason) {
                            ERROR_NO_CHANNEL -> "ERROR_NO_CHANNEL (Wi-Fi 信道不可用，可能被其他热点占用)"
                            ERROR_GENERIC -> "ERROR_GENERIC (通用错误)"
                            ERROR_INCOMPATIBLE_MODE -> "ERROR_INCOMPATIBLE_MODE (Wi-Fi 模式不兼容)"
                            ERROR_TETHERING_DISALLOWED -> "ERROR_TETHERING_DISALLOWED (系统禁止热点)"
                            else -> "UNKNOWN($reason)"
                        }
                        AndroidLog.e("LocalHotspotManager", "LocalOnlyHotspot failed: $reasonStr")
                        hotspotReservation = null
                        // 失败时返回 null，由调用方决定是否降级到 P2P
                        if (cont.isActive) cont.resume(null)
                    }
                }, null)
            }?.let { info ->
                val ip = withContext(Dispatchers.IO) { getHotspotIpAddress(wm) } ?: "0.0.0.0"
                AndroidLog.d("LocalHotspotManager", "LocalOnlyHotspot IP=$ip")
                info.copy(serverIp = ip)
            }
        } catch (e: Exception) {
            // Exceptions from startLocalOnlyHotspot or from the address lookup become null, the
            // same as a reported failure, so the retry loop in createLocalOnlyHotspot moves on to
            // its next delay.
            AndroidLog.e("LocalHotspotManager", "tryCreateHotspot exception: ${e.message}", e)
            null
        }

    /**
     * 开启 Wi-Fi，断开当前连接并禁用其余已配置的网络，为创建热点做准备（不扫描）。
     *
     * @param wifiManager WifiManager 实例
     */
    @SuppressLint("MissingPermission")
    private suspend fun prepareWifiForHotspot(wifiManager: WifiManager) {
        try {
            if (!wifiManager.isWifiEnabled) {
                AndroidLog.d("LocalHotspotManager", "Wi-Fi 未开启，正在开启...")
                wifiManager.isWifiEnabled = true

                var waitCount = 0
                while (!wifiManager.isWifiEnabled && waitCount < 30) {
                    delay(200)
                    waitCount++
                }
                if (!wifiManager.isWifiEnabled) {
                    AndroidLog.e("LocalHotspotManager", "Wi-Fi 开启超时")
                    return
                }
                AndroidLog.d("LocalHotspotManager", "Wi-Fi 已开启")
            }

            // 断开当前 Wi-Fi 连接，释放 STA 接口
            @Suppress("DEPRECATION")
            val connectionInfo = wifiManager.connectionInfo
            if (connectionInfo != null && connectionInfo.networkId != -1) {
                @Suppress("DEPRECATION")
                AndroidLog.d("LocalHotspotManager", "断开当前 Wi-Fi 连接: ${connectionInfo.ssid}")
                wifiManager.disconnect()
                delay(300)
            }

            // 禁用其余已配置的 Wi-Fi 网络，防止系统自动重新连接
            @Suppress("DEPRECATION")
            val configuredNetworks = wifiManager.configuredNetworks
            if (configuredNetworks != null) {
                for (network in configuredNetworks) {
                    if (network.status != WifiConfiguration.Status.DISABLED) {
                        @Suppress("DEPRECATION")
                        AndroidLog.d("LocalHotspotManager", "禁用 Wi-Fi 网络: ${network.SSID}")
                        @Suppress("DEPRECATION")
                        wifiManager.disableNetwork(network.networkId)
                    }
                }
            }
            delay(200)

            AndroidLog.d("LocalHotspotManager", "Wi-Fi 准备完成（无扫描），STA 接口应已释放")
        } catch (e: Exception) {
            AndroidLog.e("LocalHotspotManager", "prepareWifiForHotspot 异常: ${e.message}", e)
        }
    }

    /** 创建热点前被禁用的 Wi-Fi 网络 ID，用于恢复 */
    @Volatile
    private var disabledNetworkId: Int = -1

    /**
     * 在热点关闭后恢复 Wi-Fi。
     *
     * 重新开启 Wi-Fi 并重新启用之前被禁用的网络。
     *
     * @param wifiManager WifiManager 实例
     */
    @SuppressLint("MissingPermission")
    private fun restoreWifiAfterHotspot(wifiManager: WifiManager) {
        try {
            if (!wifiManager.isWifiEnabled) {
                AndroidLog.d("LocalHotspotManager", "热点关闭后重新开启 Wi-Fi")
                wifiManager.isWifiEnabled = true
            }

            // 重新启用之前禁用的网络
            if (disabledNetworkId != -1) {
                // disabledNetworkId is set only by createLocalOnlyHotspot, when it disconnected a
                // saved network; -1 means nothing was saved. Passing false for disableOthers
                // leaves the other networks enabled, and the id is reset afterwards, so a repeated
                // cleanup skips this step.
                @Suppress("DEPRECATION")
                AndroidLog.d("LocalHotspotManager", "重新启用 Wi-Fi 网络: networkId=$disabledNetworkId")
                @Suppress("DEPRECATION")
                wifiManager.enableNetwork(disabledNetworkId, false)
                disabledNetworkId = -1
            }

            // 重新启用所有被禁用的网络
            @Suppress("DEPRECATION")
            val configuredNetworks = wifiManager.configuredNetworks
            // Next, every configured network whose status is DISABLED is re-enabled, whether or
            // not this object was the one that disabled it.
            if (configuredNetworks != null) {
                for (network in configuredNetworks) {
                    if (network.status == WifiConfiguration.Status.DISABLED) {
                        @Suppress("DEPRECATION")
                        AndroidLog.d("LocalHotspotManager", "重新启用 Wi-Fi 网络: ${network.SSID}")
                        @Suppress("DEPRECATION")
                        wifiManager.enableNetwork(network.networkId, false)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are logged and not rethrown, so cleanup still goes on to release the
            // client-side callback.
            AndroidLog.e("LocalHotspotManager", "restoreWifiAfterHotspot 异常: ${e.message}", e)
        }
    }

    /**
     * 获取当前 LocalOnlyHotspot 的网关 IP 地址。
     *
     * 通过遍历网络接口查找 192.168.x.x 地址来确认。
     *
     * 重试策略：最多尝试 10 次，每次间隔 300ms。
     *
     * @param wifiManager WifiManager 实例（当前未使用）
     * @return 热点 IP 地址，获取失败时返回 null
     */
    private fun getHotspotIpAddress(
        @Suppress("UNUSED_PARAMETER") wifiManager: WifiManager
    ): String? {
        // Same override as in getLocalIpAddress: a set lan.address ends the lookup before any
        // attempt or sleep.
        lanAddress?.let { return it }
        // 多次尝试获取
        repeat(10) { i ->
            try {
                // This enumeration is kept for the search below. The logging loop takes a fresh
                // list because a Kotlin sequence over an Enumeration can be walked only once.
                val interfaces = NetworkInterface.getNetworkInterfaces()?.asSequence()

                // 打印全部 IPv4 接口用于调试
                AndroidLog.d("LocalHotspotManager", "getHotspotIpAddress attempt $i:")
                // Only interfaces with at least one non-loopback IPv4 address are logged, whether
                // up or not.
                NetworkInterface.getNetworkInterfaces()?.asSequence()?.forEach { iface ->
                    val addrs = iface.inetAddresses.asSequence()
                        .filter { it is Inet4Address && !it.isLoopbackAddress }
                        .map { it.hostAddress }
                        .joinToString(", ")
                    if (addrs.isNotEmpty()) {
                        AndroidLog.d("LocalHotspotManager", "  iface: ${iface.name} (up=${iface.isUp}), IPs: $addrs")
                    }
                }

                // 查找 192.168.x.x 地址（优先返回热点 IP）
                val hotspotIp = interfaces
                    ?.filter { !it.isLoopback && it.isUp }
                    ?.flatMap { it.inetAddresses.asSequence() }
                    ?.filter { it is Inet4Address && !it.isLoopbackAddress }
                    ?.map { it.hostAddress }
                    ?.firstOrNull { it.startsWith("192.168.") }
                if (hotspotIp != null) {
                    AndroidLog.d("LocalHotspotManager", "找到热点 IP: $hotspotIp")
                    return hotspotIp
                }
            } catch (e: Exception) {
                // An exception ends only the current attempt; the loop still sleeps and tries
                // again.
                AndroidLog.e("LocalHotspotManager", "getHotspotIpAddress exception: ${e.message}")
            }
            // There is no sleep after the tenth attempt, so the worst case is nine waits of 300
            // ms, about 2.7 s plus enumeration time. The calling thread is blocked for that long.
            if (i < 9) {
                Thread.sleep(300)
            }
        }
        AndroidLog.e("LocalHotspotManager", "无法找到热点 IP，将回退到 0.0.0.0")
        // A null here makes tryCreateHotspot report serverIp as 0.0.0.0.
        return null
    }

    /**
     * 检测移动热点（Wi-Fi AP 模式）是否已开启。
     *
     * 通过反射调用 WifiManager.isWifiApEnabled()。
     *
     * @param wifiManager WifiManager 实例
     * @return 移动热点已开启返回 true，未开启或检测失败返回 false
     */
    private fun isWifiApEnabled(
        wifiManager: WifiManager
    ): Boolean {
        return try {
            // isWifiApEnabled is not part of the public WifiManager API, so it is looked up by
            // name on the runtime class and made accessible before being invoked.
            val method = wifiManager.javaClass.getDeclaredMethod("isWifiApEnabled")
            method.isAccessible = true
            // A result that is null or not a Boolean counts as the AP being off.
            method.invoke(wifiManager) as? Boolean ?: false
        } catch (e: NoSuchMethodException) {
            // A missing method is read as the AP being off, which sends createLocalOnlyHotspot
            // down the station teardown path.
            AndroidLog.d("LocalHotspotManager", "isWifiApEnabled 方法不存在，假定热点未开启")
            false
        } catch (e: Exception) {
            // Other reflective failures, such as IllegalAccessException or
            // InvocationTargetException, also give false.
            AndroidLog.e("LocalHotspotManager", "isWifiApEnabled 反射调用异常: ${e.message}")
            false
        }
    }

    /**
     * 创建 LocalOnlyHotspot（本地热点）。
     *
     * 流程：
     * 1. 检查 SDK_INT >= 26 && wifiManager != null
     * 2. 检测移动热点状态；若已开启则跳过 Wi-Fi 开关流程
     * 3. 若热点未开启：断开当前 Wi-Fi、释放 STA 接口
     * 4. 按递增延迟多次尝试启动 LocalOnlyHotspot
     * 5. 成功则返回 [HotspotInfo]（SSID、密码、IP），失败则返回 null
     *
     * @param context 应用上下文
     * @return HotspotInfo（创建成功）或 null（不支持/失败，此时允许调用方降级到 P2P）
     */
    @SuppressLint("MissingPermission")
    suspend fun createLocalOnlyHotspot(context: Context): HotspotInfo? {
        // 1. 检查 API 级别要求
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The LocalOnlyHotspot API needs API 26, so older devices get null before any Wi-Fi
            // state is touched.
            AndroidLog.e("LocalHotspotManager", "createLocalOnlyHotspot requires API 26+")
            return null
        }

        // 2. 检查 WifiManager 可用性
        val wifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: run {
                // Without a WifiManager neither preparation nor attempts are possible, so null is
                // returned at once.
                AndroidLog.e("LocalHotspotManager", "WifiManager is null, hotspot cannot be created")
                return null
            }

        AndroidLog.d("LocalHotspotManager", "准备创建 LocalOnlyHotspot, wifiEnabled=${wifiManager.isWifiEnabled}, wifiState=${wifiManager.wifiState}")

        // 3. 检测移动热点是否已开启
        val tetheringActive = isWifiApEnabled(wifiManager)
        AndroidLog.d("LocalHotspotManager", "移动热点检测: tetheringActive=$tetheringActive")

        // When the device already runs as an AP, the station teardown is skipped and the flow goes
        // straight to the Wi-Fi check and the attempts.
        if (!tetheringActive) {
            // 4. 断开当前 Wi-Fi 连接（释放 STA 接口）
            @Suppress("DEPRECATION")
            val connectionInfo = wifiManager.connectionInfo
            // A networkId of -1 means no saved network is connected, so nothing is disconnected,
            // disabled or remembered for restoring.
            if (connectionInfo != null && connectionInfo.networkId != -1) {
                @Suppress("DEPRECATION")
                AndroidLog.d("LocalHotspotManager", "断开当前 Wi-Fi: ${connectionInfo.ssid} (networkId=${connectionInfo.networkId})")
                wifiManager.disconnect()
                delay(300)

                // 禁用当前网络，防止自动重连
                @Suppress("DEPRECATION")
                disabledNetworkId = connectionInfo.networkId
                // The id was saved into disabledNetworkId just before, so that
                // restoreWifiAfterHotspot, reached through cleanup, can re-enable it. Disabling
                // stops the system from reconnecting while the hotspot starts.
                @Suppress("DEPRECATION")
                wifiManager.disableNetwork(connectionInfo.networkId)
                AndroidLog.d("LocalHotspotManager", "已禁用网络 networkId=${connectionInfo.networkId}，防止自动重连")
                delay(200)
            }

            // Android 10+ 不能调用 setWifiEnabled()，跳过 Wi-Fi 开关；Android 8–9 先关闭再重新开启 Wi-Fi
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AndroidLog.d("LocalHotspotManager", "Android 10+: setWifiEnabled 不可用，跳过 Wi-Fi 开关，依赖 disconnect+disableNetwork")
            } else {
                // Android 8–9 path: Wi-Fi is switched fully off and back on to release the station
                // interface.
                AndroidLog.d("LocalHotspotManager", "尝试 setWifiEnabled(false) 强制释放 STA...")
                try {
                    wifiManager.isWifiEnabled = false
                    // Polls every 200 ms for up to 30 rounds, about 6 s. waitMs counts rounds, not
                    // milliseconds, which is why the log multiplies it by 200.
                    var waitMs = 0
                    while (wifiManager.wifiState != WifiManager.WIFI_STATE_DISABLED && waitMs < 30) {
                        delay(200)
                        waitMs++
                        if (waitMs % 5 == 0) {
                            // Logged on every fifth round, which is once per second of waiting.
                            AndroidLog.d("LocalHotspotManager", "  等待 Wi-Fi 关闭... wifiState=${wifiManager.wifiState}, elapsed=${waitMs * 200}ms")
                        }
                    }
                    AndroidLog.d("LocalHotspotManager", "setWifiEnabled(false) 结果: wifiState=${wifiManager.wifiState}, wifiEnabled=${wifiManager.isWifiEnabled}, elapsed=${waitMs * 200}ms")
                    dumpNetworkInterfaces("setWifiEnabled(false)后")
                } catch (e: Exception) {
                    // A failure to switch off is only logged; the re-enable check below still
                    // runs.
                    AndroidLog.e("LocalHotspotManager", "setWifiEnabled(false) 异常: ${e.message}")
                }

                // 如果 Wi-Fi 被关闭了，重新开启
                if (!wifiManager.isWifiEnabled) {
                    // Same 30 × 200 ms wait as the switch-off, but the condition here is
                    // WIFI_STATE_ENABLED. If time runs out the flow continues anyway.
                    AndroidLog.d("LocalHotspotManager", "重新开启 Wi-Fi...")
                    wifiManager.isWifiEnabled = true
                    var i = 0
                    while (wifiManager.wifiState != WifiManager.WIFI_STATE_ENABLED && i < 30) {
                        delay(200)
                        i++
                    }
                    AndroidLog.d("LocalHotspotManager", "Wi-Fi 重新开启: wifiState=${wifiManager.wifiState}, elapsed=${i * 200}ms")
                    dumpNetworkInterfaces("Wi-Fi重新开启后")
                }
            }

        } else {
            // 热点已开启，Wi-Fi 无需额外开关
            AndroidLog.d("LocalHotspotManager", "移动热点已开启，跳过 Wi-Fi 开关流程，直接尝试 startLocalOnlyHotspot()")
        }

        // 5. 确保 Wi-Fi 可用
        if (!wifiManager.isWifiEnabled) {
            // Shared by both branches. The wait is shorter, 20 × 50 ms = 1 s, and ends as soon as
            // the state leaves DISABLED, so ENABLING already counts. Nothing is raised if Wi-Fi
            // never comes on.
            AndroidLog.d("LocalHotspotManager", "Wi-Fi 未开启，正在开启...")
            wifiManager.isWifiEnabled = true
            var waitMs = 0
            while (wifiManager.wifiState == WifiManager.WIFI_STATE_DISABLED && waitMs < 20) {
                delay(50)
                waitMs++
            }
            AndroidLog.d("LocalHotspotManager", "Wi-Fi 状态: wifiState=${wifiManager.wifiState}, elapsed=${waitMs * 50}ms")
        }

        // 6. 尝试创建 LocalOnlyHotspot（按递增延迟重试）
        val delays = listOf(0L, 30L, 60L, 100L, 200L, 500L, 1000L, 2000L)
        // Up to eight attempts, each preceded by the delay from its list entry, so the first has
        // none. The pauses across all eight add up to 0+30+60+100+200+500+1000+2000 = 3890 ms, on
        // top of each attempt's own time.
        for ((i, delayMs) in delays.withIndex()) {
            if (delayMs > 0) {
                delay(delayMs)
            }
            // A snapshot is taken before every attempt so each failure can be matched to the
            // interface state at that moment.
            dumpNetworkInterfaces("LocalOnlyHotspot尝试#${i + 1}前")
            AndroidLog.d("LocalHotspotManager", "LocalOnlyHotspot 尝试 #${i + 1}, delay=${delayMs}ms, wifiEnabled=${wifiManager.isWifiEnabled}, wifiState=${wifiManager.wifiState}")
            // Each attempt waits for the system callback. Null moves on to the next delay, and the
            // first non-null result is returned at once.
            val result = tryCreateHotspot(wifiManager)
            if (result != null) {
                AndroidLog.d("LocalHotspotManager", "LocalOnlyHotspot 创建成功! delay=${delayMs}ms")
                return result
            }
        }

        // 7. 全部失败，返回 null 让调用方降级到 P2P
        AndroidLog.d("LocalHotspotManager", "创建热点失败，返回 null 由调用方降级到 P2P")
        // After eight failures the network disabled above stays disabled, and is restored only
        // when cleanup runs.
        return null
    }

    /**
     * 停止 LocalOnlyHotspot 并清理引用。
     */
    fun stopLocalOnlyHotspot() {
        // Below API 26 no reservation can have been stored, so there is nothing to close.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Closing the reservation ends the hotspot. The field is cleared here even if onStopped
        // never arrives, and with no reservation the call only logs.
        hotspotReservation?.close()
        hotspotReservation = null
        AndroidLog.d("LocalHotspotManager", "LocalOnlyHotspot closed")
    }

    /**
     * 单次尝试创建 LocalOnlyHotspot（不重试）。
     *
     * 内部复用 [tryCreateHotspot] 的实现。
     *
     * @param wifiManager WifiManager 实例
     * @return HotspotInfo（成功）或 null（失败）
     */
    @SuppressLint("MissingPermission")
    suspend fun tryCreateHotspotOnce(wifiManager: WifiManager): HotspotInfo? {
        // Unlike createLocalOnlyHotspot, there is no Wi-Fi preparation and no retry here, and the
        // caller's wifiManager is used as it is. The version check is what makes calling the
        // API-26 helper valid.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AndroidLog.e("LocalHotspotManager", "tryCreateHotspotOnce requires API 26+")
            return null
        }
        return tryCreateHotspot(wifiManager)
    }

    /**
     * 客户端连接本地热点（LocalOnlyHotspot）。
     *
     * Android 10+ 使用 WifiNetworkSpecifier 连接；Android 8–9 通过
     * WifiConfiguration + addNetwork + enableNetwork 连接。
     *
     * @param context 应用上下文
     * @param ssid 热点 SSID
     * @param password 热点密码
     * @return 连接成功返回 true，失败返回 false
     */
    @SuppressLint("MissingPermission", "NewApi")
    suspend fun connectToHotspot(
        context: Context,
        ssid: String,
        password: String
    ): Boolean {
        // API 26 is the floor for both connection paths; older devices get false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AndroidLog.e("LocalHotspotManager", "connectToHotspot requires API 26+")
            return false
        }

        // 清理之前的连接请求
        disconnectFromHotspot(context)

        // disconnectFromHotspot runs first so that a callback from an earlier attempt is
        // unregistered before a new one replaces connectivityCallback. Below API 29 it returns at
        // once and the addNetwork path is taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return connectWithNetworkSpecifier(context, ssid, password)
        } else {
            return connectWithAddNetwork(context, ssid, password)
        }
    }

    /**
     * Android 10+ 使用 WifiNetworkSpecifier（WPA2）连接热点。
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @SuppressLint("MissingPermission")
    private suspend fun connectWithNetworkSpecifier(
        context: Context,
        ssid: String,
        password: String
    ): Boolean {
        // Without a ConnectivityManager no request can be made, so the result is false.
        val connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: run {
                AndroidLog.e("LocalHotspotManager", "ConnectivityManager is null")
                return false
            }
        return try {
            // Suspends until a callback decides. The result is true on VALIDATED, true 5 s after
            // onAvailable if VALIDATED never comes, and false on onUnavailable. Otherwise the wait
            // lasts until one of these happens or the caller is cancelled.
            suspendCancellableCoroutine<Boolean> { cont ->
                AndroidLog.d("LocalHotspotManager", "Connecting to hotspot via WifiNetworkSpecifier: SSID=$ssid")
                // The specifier restricts the request to this SSID with a WPA2 passphrase. A
                // request carrying such a specifier makes the system ask the user to approve the
                // connection.
                val specifier = WifiNetworkSpecifier.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .build()
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(specifier)
                    .build()
                // isResumed stops both the VALIDATED path and the delayed fallback from resuming.
                // Both run on the main-looper handler, so they never interleave.
                var isResumed = false
                // This one handler delivers the network callbacks and carries the 5 s fallback, so
                // removeCallbacksAndMessages(null) is enough to cancel that fallback.
                val handler = Handler(Looper.getMainLooper())
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        AndroidLog.d("LocalHotspotManager", "Hotspot network available, binding process...")
                        // Binding the whole process to the hotspot network routes its sockets
                        // through it even without internet access. The binding is made at once on
                        // availability and again on validation.
                        connectivityManager.bindProcessToNetwork(network)
                        // onAvailable 后 5 秒仍未 VALIDATED 则直接继续
                        handler.postDelayed({
                            // The fallback fires 5 s after onAvailable, because a hotspot without
                            // internet access may never be validated. For example, available at
                            // t=0 with no validation gives true at about t=5 s.
                            if (!isResumed && cont.isActive) {
                                isResumed = true
                                AndroidLog.d("LocalHotspotManager", "Hotspot network available (timeout fallback, VALIDATED 未到达), proceeding")
                                cont.resume(true)
                            }
                        }, 5000)
                    }
                    // onLost only drops the process binding; it does not resume the coroutine.
                    override fun onLost(network: Network) {
                        AndroidLog.d("LocalHotspotManager", "Hotspot network lost")
                        connectivityManager.bindProcessToNetwork(null)
                    }
                    override fun onUnavailable() {
                        AndroidLog.e("LocalHotspotManager", "Hotspot network unavailable")
                        // The pending fallback is cancelled first, so it cannot resume true after
                        // this false.
                        handler.removeCallbacksAndMessages(null)
                        if (cont.isActive) cont.resume(false)
                    }
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        AndroidLog.d("LocalHotspotManager", "Network capabilities changed: hasInternet=$hasInternet, isValidated=$isValidated")
                        // Only VALIDATED decides; hasInternet is just logged. The first VALIDATED
                        // cancels the fallback and resumes true, and later capability changes only
                        // log.
                        if (isValidated && !isResumed) {
                            isResumed = true
                            handler.removeCallbacksAndMessages(null)
                            AndroidLog.d("LocalHotspotManager", "Successfully connected to hotspot: $ssid")
                            connectivityManager.bindProcessToNetwork(network)
                            if (cont.isActive) cont.resume(true)
                        }
                    }
                }
                // The callback is kept so that disconnectFromHotspot, cleanup or cancellation can
                // unregister it. It stays registered after success, which keeps the request and
                // the process binding in place.
                connectivityCallback = callback
                connectivityManager.requestNetwork(request, callback, handler)

                // 取消时清理回调
                cont.invokeOnCancellation {
                    // On cancellation, both the pending fallback and the registered callback are
                    // dropped. Errors here are swallowed because a cancellation handler should not
                    // throw.
                    try {
                        handler.removeCallbacksAndMessages(null)
                        connectivityCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
                        connectivityCallback = null
                        AndroidLog.d("LocalHotspotManager", "Hotspot connection request cancelled")
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions, such as an IllegalArgumentException from the builders for a malformed
            // SSID or passphrase, become false.
            AndroidLog.e("LocalHotspotManager", "connectWithNetworkSpecifier exception: ${e.message}", e)
            false
        }
    }

    /**
     * Android 9 及以下版本使用 WifiConfiguration + addNetwork + enableNetwork 方式连接 WPA2 热点。
     */
    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    private fun connectWithAddNetwork(
        context: Context,
        ssid: String,
        password: String
    ): Boolean {
        // Without a WifiManager the legacy path cannot add a network, so the result is false.
        val wifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: run {
                AndroidLog.e("LocalHotspotManager", "WifiManager is null")
                return false
            }

        try {
            AndroidLog.d("LocalHotspotManager", "Connecting to hotspot via addNetwork: SSID=$ssid")
            // WifiConfiguration expects SSID and preSharedKey wrapped in double quotes, the
            // reverse of what H strips on the host side. Both WPA and RSN, with CCMP and TKIP, are
            // allowed, so a WPA or a WPA2 hotspot can match.
            val config = WifiConfiguration().apply {
                SSID = "\"$ssid\""
                preSharedKey = "\"$password\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            }
            // -1 is the value addNetwork returns when it refuses the configuration.
            val netId = wifiManager.addNetwork(config)
            if (netId == -1) {
                AndroidLog.e("LocalHotspotManager", "addNetwork failed, returned -1")
                return false
            }
            // 断开当前连接（如有）
            wifiManager.disconnect()
            // disableOthers=true：同时禁用其他已配置网络
            val result = wifiManager.enableNetwork(netId, true)
            // reconnect() is called inside the log string, so it runs on every path that gets
            // here, and its result is only logged. The value returned is enableNetwork's, which
            // says the request was accepted, not that the link is up.
            AndroidLog.d("LocalHotspotManager", "addNetwork result: netId=$netId, enabled=$result, reconnected=${wifiManager.reconnect()}")
            return result
        } catch (e: Exception) {
            // Any exception while building or adding the configuration gives false.
            AndroidLog.e("LocalHotspotManager", "connectWithAddNetwork exception: ${e.message}", e)
            return false
        }
    }

    /**
     * 取消连接时保存的 ConnectivityManager.NetworkCallback 并解除进程网络绑定。
     *
     * @param context 应用上下文，用于获取 ConnectivityManager
     */
    @SuppressLint("NewApi")
    fun disconnectFromHotspot(context: Context) {
        // Below API 29 no callback is ever stored, so there is nothing to undo here. A connection
        // made by addNetwork is left in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        try {
            val connectivityManager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // Nothing is unregistered when no callback is held, as after a cancellation that
            // already cleared it.
            connectivityCallback?.let {
                connectivityManager?.unregisterNetworkCallback(it)
                AndroidLog.d("LocalHotspotManager", "已取消 NetworkCallback")
            }
            // The process binding is cleared even when no callback was held, which releases any
            // network the process was bound to.
            connectivityManager?.bindProcessToNetwork(null)
            AndroidLog.d("LocalHotspotManager", "已解绑进程网络绑定")
        } catch (e: Exception) {
            // Errors, such as an IllegalArgumentException from unregistering a callback the system
            // no longer holds, are logged and not rethrown.
            AndroidLog.e("LocalHotspotManager", "disconnectFromHotspot 异常: ${e.message}")
        }
        // The field is cleared outside the try, so a failed unregister does not leave a stale
        // callback for the next connect to retry.
        connectivityCallback = null
    }

    /**
     * Release hotspot + reset state.
     */
    @SuppressLint("NewApi")
    fun cleanup(context: Context) {
        // Order matters: the hotspot is closed first, then station Wi-Fi is restored, then the
        // client-side callback is released. Each step is independent, so either role can call
        // cleanup.
        stopLocalOnlyHotspot()
        val wm = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // Restoring needs a WifiManager; without one, the disabled networks stay as they are.
        if (wm != null) restoreWifiAfterHotspot(wm)

        // 取消之前可能保存的 connectivity callback（针对客户端侧连接）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && connectivityCallback != null) {
            // This is the same release as disconnectFromHotspot, but here the process binding is
            // cleared only when a callback is held.
            try {
                val cm = context.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                cm?.unregisterNetworkCallback(connectivityCallback!!)
                cm?.bindProcessToNetwork(null)
            } catch (e: Exception) { /* ignore */ }
            // The field is cleared even if unregistering threw, so a later connect starts fresh.
            connectivityCallback = null
        }
    }
}

/**
 * WifiConfiguration gives the SSID and the pre-shared key in quotes; this drops them.
 */
private fun String.H(): String = removeSurrounding("\"")
