/*
 * Wi-Fi Direct (P2P) handling for subclass fragments: it lazily obtains a WifiP2pManager and at
 * most one Channel at a time, registers a P2P broadcast receiver on the host activity, and records
 * connection progress in an immutable WifiP2pConnectionState that BaseFragment exposes through
 * updateState and bindState. Callers can join a group owner found by device name (repeated
 * discovery, then connect) or host a group themselves (createGroup, then read its SSID and
 * passphrase). They can also pause discovery, defer channel creation until ensureP2pChannel runs,
 * or drop the channel so the next access creates a new one. goSendFile reacts to handshakes in
 * state, and onDestroy closes the handshake connection, cancels, removes the group and unregisters
 * the receiver.
 */
package com.x.mylibrary.conn.ui.fragment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.x.mylibrary.base.BaseFragment
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.LocalHotspotManager
import com.x.mylibrary.util.WifiActionResult
import com.x.mylibrary.util.cancelConnectionSuspend
import com.x.mylibrary.util.connectSuspend
import com.x.mylibrary.util.createGroupSuspend
import com.x.mylibrary.util.discoverPeersSuspend
import com.x.mylibrary.util.removeGroupSuspend
import com.x.mylibrary.util.requestConnectionInfoSuspend
import com.x.mylibrary.util.requestGroupInfoSuspend
import com.x.mylibrary.util.requestPeersSuspend
import com.x.mylibrary.util.stopPeerDiscoverySuspend
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.net.InetAddress
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on

/**
 * Subclasses supply the binding type and UI hooks; the state starts from WifiP2pConnectionState
 * defaults: disabled, no peers, no connection or handshake, NoConnection.
 */
abstract class WifiP2pConnectionFragment<Binding : ViewDataBinding> :
    BaseFragment<Binding, WifiP2pConnectionFragment.Companion.WifiP2pConnectionState>(
        WifiP2pConnectionFragment.Companion.WifiP2pConnectionState()
    ) {

    /**
     * Resolved once through Kodein on first access; any exception is logged and cached as null,
     * and every P2P method below then returns early or skips its platform calls.
     */
    val wifiP2pManager: WifiP2pManager? by lazy {
        try {
            di.on(requireContext()).direct.instance<WifiP2pManager>()
        } catch (e: Exception) {
            AndroidLog.e(TAG, "WifiP2pManager 此设备上不可用: ${e.message}")
            null
        }
    }
    /**
     * Holds the result of init(); when true, initViews returns before any setup and onDestroy only
     * calls super, so setup and teardown are skipped together.
     */
    var inits = false
    // 置位时 wifiChannel getter 不再调用 initialize()，由 ensureP2pChannel() 解除
    @Volatile
    var p2pInitializationDeferred = false
    /**
     * Backing field for wifiChannel: null until the getter first creates it, and set back to null
     * by resetP2pChannel and onDestroy.
     */
    private var _wifiChannel: WifiP2pManager.Channel? = null
    private val wifiReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION == action) {
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                isOpenP2p(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
            } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION == action) {
                val channel = wifiChannel
                if (channel == null) {
                    AndroidLog.e(TAG, "Channel unavailable in BroadcastReceiver, ignoring peer changed event")
                    return
                }
                wifiP2pManager?.requestPeers(channel) { peers ->
                    scanP2pDeviceResult(peers?.deviceList?.map { device ->
                        P2pPeer(device.deviceName, device.deviceAddress)
                    })
                }
            } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION == action) {
                launch { checkWifiConnection() }
            }
        }
    }
    /**
     * Created once, so the instance registered in registerP2pReceiver is the same one onDestroy
     * unregisters.
     */
    private val p2pReceiver by lazy { WifiP2pReceiver(this) }
    /**
     * Filled from getLocalDeviceName in initViews only while empty; getHandshakeDeviceName prefers
     * it.
     */
    var localNmae: String? = null
    /**
     * Cleared by closeCurrentWifiConnection; while true, goSendFile does not start the file screen
     * itself.
     */
    var isSendConnected = false
    /**
     * Holds the subscription created by goSendFile.
     */
    var disposable: Disposable? = null

    companion object {
        private const val TAG = "WifiP2pConn"
        /**
         * macAddress carries the platform device address and is copied into
         * WifiP2pConfig.deviceAddress when connecting.
         */
        data class P2pPeer(val deviceName: String, val macAddress: String)

        data class P2pHandshake(
            val p2pConnection: P2pConnection,
            val localAddress: InetAddress,
            val remoteAddress: InetAddress,
            val remoteDeviceName: String
        )

        /**
         * Compared by value in checkWifiConnection, so a change in either the owner flag or the
         * address counts as a new connection.
         */
        data class WifiP2pConnection(
            val isGroupOwner: Boolean, val groupOwnerAddress: InetAddress
        )

        enum class ConnectionStatus {
            NoConnection, Connecting, Handshaking, Connected
        }

        /**
         * Each change is made with copy inside updateState; Optional fields are empty while there
         * is no connection or handshake.
         */
        data class WifiP2pConnectionState(
            val isP2pEnabled: Boolean = false,
            val peers: List<P2pPeer> = emptyList(),
            val wifiP2PConnection: Optional<WifiP2pConnection> = Optional.empty(),
            val p2pHandshake: Optional<P2pHandshake> = Optional.empty(),
            val connectionStatus: ConnectionStatus = ConnectionStatus.NoConnection,
            // P2P 发现是否已暂停
            val p2pDiscoveryPaused: Boolean = false,
            val deviceName: String = "",
            val showError: Boolean = false,
        )
    }

    /**
     * Receives peers already mapped to P2pPeer; the list is null when the platform returns no peer
     * list.
     */
    abstract fun scanP2pDeviceResult(map: List<P2pPeer>?)
    abstract fun p2pConnectState(isConnect: Boolean, deviceName: String)
    /**
     * Base Intent that goSendFile passes to FileTransportsFragmentActivity.go together with the
     * handshake addresses.
     */
    abstract fun goFileActivity(): Intent
    abstract fun isOpenP2p(isOpen: Boolean)
    /**
     * Returning true opts this fragment out of receiver registration, device naming and the P2P
     * cleanup in onDestroy.
     */
    abstract fun init(): Boolean

    /**
     * Called from initViews once, with the name that was just stored in localNmae.
     */
    abstract fun localDevcieName(device: String)

    // 握手时使用的设备名（可被子类覆盖）
    open fun getHandshakeDeviceName(): String = localNmae ?: getLocalDeviceName()

    /**
     * The base returns the private flag below, which starts false and is not changed in this file.
     */
    open fun isHotspotFallbackActive(): Boolean = isHotspotFallbackActive

    private var isHotspotFallbackActive: Boolean = false

    // 缺少定位（及 Android 13+ 附近 Wi-Fi 设备）权限时返回 true
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                    || ContextCompat.checkSelfPermission(requireContext(), "android.permission.NEARBY_WIFI_DEVICES") != 0
        }
        return ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
    }

    /**
     * Setup order: receiver first, then the device name, then initViewsScope.
     */
    override fun initViews(binding: Binding) {
        inits = init()
        if (inits) return

        registerP2pReceiver()

        // 设置本地设备名
        val deviceName = getLocalDeviceName()
        // A subclass that set localNmae earlier keeps its value, and an empty detected name leaves
        // the hook uncalled.
        if (deviceName.isNotEmpty() && localNmae.isNullOrEmpty()) {
            localNmae = deviceName
            localDevcieName(deviceName)
        }
        initViewsScope(this)
    }

    private fun registerP2pReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        }
        // Registered on the activity rather than the fragment context, so unregistration in
        // onDestroy also goes through the activity.
        requireActivity().registerReceiver(p2pReceiver, intentFilter)
    }

    @SuppressLint("MissingPermission", "PrivateApi")
    fun getLocalDeviceName(): String {
        // 优先通过反射读取系统营销名称
        var marketName = ""
        try {
            // Reflection on a hidden Build method; any failure is swallowed and leaves marketName
            // empty, falling through to the next source.
            val method = Build::class.java.getDeclaredMethod("getString", String::class.java)
            method.isAccessible = true
            marketName = method.invoke(null, "ro.product.marketname").toString()
        } catch (ignore: Exception) {
        }
        // The literal "unknown" is treated like an empty result.
        if (marketName.isNotEmpty() && marketName != "unknown") {
            AndroidLog.d(TAG, "getLocalDeviceName: marketName=$marketName")
            return marketName
        }

        // 尝试蓝牙设备名称
        try {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter != null) {
                val name = bluetoothAdapter.name
                @Suppress("USELESS_CAST")
                if ((name as? String)?.isNotEmpty() == true) {
                    AndroidLog.d(TAG, "getLocalDeviceName: btName=$name")
                    return name
                }
            }
        } catch (ignore: Exception) {
        }

        // 回退：MODEL
        val modelName = android.os.Build.MODEL
        AndroidLog.d(TAG, "getLocalDeviceName: fallback to MODEL=$modelName")
        return modelName
    }

    // 仅在 _wifiChannel == null 时初始化，避免每次访问都调用 initialize() 产生多个 Channel 实例
    // 非 P2P 设备（wifiP2pManager == null）不会初始化 _wifiChannel
    val wifiChannel: WifiP2pManager.Channel?
        get() {
            // A channel is created only when none exists, the manager is present and creation is
            // not deferred; otherwise the current value, possibly null, is returned.
            if (_wifiChannel == null && wifiP2pManager != null && !p2pInitializationDeferred) {
                _wifiChannel = wifiP2pManager?.initialize(
                    requireActivity(), requireActivity().mainLooper, null
                )
            }
            return _wifiChannel
        }

    // ========== Wifi 连接 ==========

    internal suspend fun checkWifiConnection(): WifiP2pConnection? {
        // Takes the first state value bindState emits as the previously known connection.
        val oldConnection = bindState().map { it.wifiP2PConnection }.firstOrError().await().getOrNull()

        // Null when no channel is available or the connection info request yields nothing, which
        // is treated as disconnected.
        val realConnection = wifiChannel?.let { ch ->
            wifiP2pManager?.requestConnectionInfoSuspend(ch)?.getOrNull()?.let { info ->
                WifiP2pConnection(info.isGroupOwner, info.groupOwnerAddress)
            }
        }
        AndroidLog.d(TAG, "Connection group address: ${realConnection?.groupOwnerAddress}, is group owner: ${realConnection?.isGroupOwner}")

        // State is written only on change; losing the connection also resets the status to
        // NoConnection, while a new or changed connection keeps the current status.
        if (realConnection != oldConnection) {
            updateState {
                it.copy(
                    wifiP2PConnection = Optional.ofNullable(realConnection),
                    connectionStatus = if (realConnection == null) ConnectionStatus.NoConnection else it.connectionStatus
                )
            }.await()
        }
        return realConnection
    }

    // ========== Wifi 断开 ==========

    internal suspend fun closeCurrentWifiConnection() {
        // 设置未连接状态
        updateState {
            it.copy(wifiP2PConnection = Optional.empty(), connectionStatus = ConnectionStatus.NoConnection)
        }.await()

        // State is cleared before the platform calls and their results are ignored; each
        // wifiChannel read may create a channel if none exists yet.
        wifiChannel?.let { channel ->
            wifiP2pManager?.cancelConnectionSuspend(channel)
        }
        wifiChannel?.let { channel ->
            wifiP2pManager?.removeGroupSuspend(channel)
        }

        isSendConnected = false
    }

    fun goDisConnect() {
        // A one-item Observable wraps the suspend close in a Single so that bindLife manages the
        // subscription.
        bindLife(Observable.just(Unit).flatMapSingle {
            rxSingle { closeCurrentWifiConnection() }
        })
    }

    /**
     * connectResult is called from the coroutine: false when P2P is unavailable, otherwise true
     * only for a Success result from connect; the config sets only the device address.
     */
    fun selectDevice(data: WifiP2pConnectionFragment.Companion.P2pPeer, connectResult: (Boolean) -> Unit) {
        launch {
            val channel = wifiChannel
            val manager = wifiP2pManager
            if (channel == null || manager == null) {
                connectResult(false)
                return@launch
            }
            val config = WifiP2pConfig().apply {
                deviceAddress = data.macAddress
            }
            connectResult(manager.connectSuspend(channel, config) == WifiActionResult.Success)
        }
    }

    /**
     * 发现名为 goDeviceName 的 P2P GO 设备并发起连接，返回连接请求是否成功
     */
    @SuppressLint("MissingPermission")
    suspend fun connectToP2pGroupBySsId(goDeviceName: String): Boolean {
        val channel = wifiChannel
        val manager = wifiP2pManager
        if (channel == null || manager == null) {
            AndroidLog.e(TAG, "connectToP2pGroupBySsId: P2P 未初始化")
            return false
        }
        return try {
            // Discovery is marked paused for the whole search; every return path below, including
            // the exception path, sets it back to false.
            updateState { it.copy(p2pDiscoveryPaused = true) }.await()
            AndroidLog.d(TAG, "P2P 发现: 寻找 GO 设备 '$goDeviceName'...")

            // 最多扫描 5 次寻找目标设备
            var foundPeer: P2pPeer? = null
            // Up to 5 rounds of stop, discover, 2 s wait and peer query, so a missing device costs
            // at least 10 s before returning false.
            for (attempt in 1..5) {
                // Stopping first makes each round start a fresh discovery; a failed stop is
                // ignored.
                try { manager.stopPeerDiscoverySuspend(channel) } catch (e: Exception) {}
                val discoverResult = manager.discoverPeersSuspend(channel)
                AndroidLog.d(TAG, "P2P discoverPeers attempt $attempt: $discoverResult")

                delay(2000)
                val peers = manager.requestPeersSuspend(channel).getOrNull()?.deviceList
                val peersStr = peers?.joinToString { "${it.deviceName}(${it.deviceAddress})" }
                AndroidLog.d(TAG, "P2P 发现结果: $peersStr")
                // Exact, case-sensitive name match; if several peers share the name, the first in
                // the list is used.
                foundPeer = peers?.firstOrNull { it.deviceName == goDeviceName }
                    ?.let { P2pPeer(it.deviceName, it.deviceAddress) }
                if (foundPeer != null) break
            }

            if (foundPeer == null) {
                AndroidLog.e(TAG, "P2P 未发现目标 GO 设备: $goDeviceName")
                updateState { it.copy(p2pDiscoveryPaused = false) }.await()
                return false
            }

            // 停止扫描后再 connect
            try { manager.stopPeerDiscoverySuspend(channel) } catch (e: Exception) {}

            AndroidLog.d(TAG, "P2P 发现 GO: ${foundPeer.deviceName} (${foundPeer.macAddress})，开始连接...")
            val config = WifiP2pConfig().apply {
                deviceAddress = foundPeer.macAddress
            }

            // Connecting is set only after the peer is found, and it remains Connecting after a
            // successful request; only a failed request resets it here.
            updateState { it.copy(connectionStatus = ConnectionStatus.Connecting) }.await()
            val connectResult = manager.connectSuspend(channel, config)

            if (connectResult == WifiActionResult.Success) {
                AndroidLog.d(TAG, "P2P connect 请求成功，等待系统回调...")
                updateState { it.copy(p2pDiscoveryPaused = false) }.await()
                true
            } else {
                AndroidLog.e(TAG, "P2P connect 失败: $connectResult")
                updateState {
                    it.copy(connectionStatus = ConnectionStatus.NoConnection, p2pDiscoveryPaused = false)
                }.await()
                false
            }
        } catch (e: Exception) {
            AndroidLog.e(TAG, "connectToP2pGroupBySsId 异常: ${e.message}", e)
            updateState { it.copy(p2pDiscoveryPaused = false) }.await()
            false
        }
    }


    @SuppressLint("MissingPermission")
    suspend fun createP2pGroupHotspot(): LocalHotspotManager.HotspotInfo? {
        val channel = wifiChannel
        val manager = wifiP2pManager
        if (channel == null || manager == null) {
            AndroidLog.e(TAG, "createP2pGroupHotspot: P2P 未初始化")
            return null
        }
        return try {
            // 清理已有组
            AndroidLog.d(TAG, "P2P createGroup: 清理已有群组...")
            // The result is ignored so that having no existing group does not stop creation; the
            // 500 ms pause that follows separates removal from creation.
            manager.removeGroupSuspend(channel)
            delay(500.milliseconds)

            AndroidLog.d(TAG, "P2P createGroup: 创建群组中...")
            val createResult = manager.createGroupSuspend(channel)
            if (createResult != WifiActionResult.Success) {
                AndroidLog.e(TAG, "P2P createGroup 失败: $createResult")
                return null
            }

            // 等待组创建完成
            delay(800.milliseconds)

            // Group info is read after a fixed wait instead of a completion event, so a slow
            // creation can yield null here.
            val groupResult = manager.requestGroupInfoSuspend(channel)
            val group = groupResult.getOrNull()
            if (group == null) {
                AndroidLog.e(TAG, "P2P requestGroupInfo 返回 null")
                return null
            }

            val ssid = group.networkName
            val password = group.passphrase

            // Both SSID and passphrase must be non-empty, otherwise no HotspotInfo is returned;
            // the log prints only whether a passphrase exists, never its value.
            if (ssid.isNullOrEmpty() || password.isNullOrEmpty()) {
                AndroidLog.e(TAG, "P2P 群组信息不完整: ssid=$ssid, passphrase=${if (password != null) "***" else "null"}")
                return null
            }

            AndroidLog.d(TAG, "P2P 群组已创建: SSID=$ssid, GO=true")
            // P2P GO IP 为固定地址 192.168.49.1, or the lan.address setting when set
            val goAddress = LocalHotspotManager.lanAddress ?: "192.168.49.1"
            AndroidLog.d(TAG, "P2P GO IP: $goAddress")

            // Returned only after every step succeeded; every failure above, or any exception,
            // yields null.
            LocalHotspotManager.HotspotInfo(
                ssid,
                password,
                goAddress
            )
        } catch (e: Exception) {
            AndroidLog.e(TAG, "createP2pGroupHotspot 异常: ${e.message}", e)
            null
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun stopP2pGroupHotspot() {
        val channel = wifiChannel
        val manager = wifiP2pManager
        if (channel == null || manager == null) {
            AndroidLog.d(TAG, "stopP2pGroupHotspot: P2P 未初始化，跳过")
            return
        }

        try {
            AndroidLog.d(TAG, "P2P removeGroup: 关闭群组热点...")
            // Also removes a group this fragment did not create, since removeGroup acts on
            // whatever group the channel has.
            manager.removeGroupSuspend(channel)
            AndroidLog.d(TAG, "P2P 群组已移除")
        } catch (e: Exception) {
            AndroidLog.e(TAG, "stopP2pGroupHotspot 异常: ${e.message}", e)
        }
    }

    // 解除延迟初始化标记并恢复 P2P 发现
    suspend fun ensureP2pChannel() {
        // Only clears the flag; the channel is created later by the next wifiChannel read. The
        // paused flag is cleared even when no deferral was set.
        if (p2pInitializationDeferred) {
            p2pInitializationDeferred = false
            AndroidLog.d(TAG, "P2P 初始化延迟已解除，wifiChannel 现在可用")
        }
        updateState { it.copy(p2pDiscoveryPaused = false) }.await()
        AndroidLog.d(TAG, "P2P 发现已恢复")
    }

    // 暂停 P2P 发现，Channel 保持有效
    suspend fun pauseP2pDiscovery() {
        AndroidLog.d(TAG, "暂停 P2P 发现...")
        // The paused flag is published before the 200 ms wait and the stop call; reading
        // wifiChannel here can still create a channel if none exists.
        updateState { it.copy(p2pDiscoveryPaused = true) }.await()
        kotlinx.coroutines.delay(200)
        val channel = wifiChannel
        val manager = wifiP2pManager
        if (channel != null && manager != null) {
            manager.stopPeerDiscoverySuspend(channel)
        }
        AndroidLog.d(TAG, "P2P 发现已暂停，通道保留")
    }

    // 停止发现并取消连接后置空 Channel，下次访问 wifiChannel 时重新 initialize()
    suspend fun resetP2pChannel() {
        // Reads the backing field instead of the getter so a reset never creates a channel only to
        // tear it down.
        val channel = _wifiChannel
        if (channel != null) {
            try {
                wifiP2pManager?.stopPeerDiscoverySuspend(channel)
                kotlinx.coroutines.delay(200)
                wifiP2pManager?.cancelConnectionSuspend(channel)
                kotlinx.coroutines.delay(200)
                AndroidLog.d(TAG, "resetP2pChannel: P2P 操作已停止，置空 Channel")
            } catch (e: Exception) {
                AndroidLog.e(TAG, "resetP2pChannel 清理异常: ${e.message}")
            }
        }
        // Set to null even when the cleanup above threw, so the next wifiChannel read always
        // initializes a new channel unless creation is deferred.
        _wifiChannel = null
        updateState { it.copy(p2pDiscoveryPaused = false) }.await()
        AndroidLog.d(TAG, "resetP2pChannel: Channel 已重置，下次访问将重新 initialize()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun destroy() {}

    override fun onDestroy() {
        // Fragments that opted out in init() skip destroy() and all cleanup below.
        if (inits) {
            super.onDestroy()
            return
        }

        destroy()

        super.onDestroy()
        // Runs on an IO thread because blockingGet waits for the state stream; any error while
        // closing is swallowed.
        Dispatchers.IO.asExecutor().execute {
            try {
                bindState().firstOrError().blockingGet().p2pHandshake.getOrNull()?.p2pConnection?.closeConnectionIfActive()
            } catch (e: Throwable) {
            }
        }


        // Uses the backing field so teardown does not create a channel; cancelConnect and
        // removeGroup are fire-and-forget with no listener.
        val channel = _wifiChannel
        if(wifiP2pManager != null && channel != null){
            wifiP2pManager?.cancelConnect(channel, null)
            wifiP2pManager?.removeGroup(channel, null)
            _wifiChannel = null
        }



        // Android throws IllegalArgumentException when the receiver is not registered; it is
        // caught and printed.
        try {
            requireActivity().unregisterReceiver(
                p2pReceiver
            )
        }catch (e:IllegalArgumentException){
            e.printStackTrace()
        }

    }

    /**
     * Reacts to every distinct handshake value in state, including empty ones, and keeps the
     * subscription in disposable.
     */
    fun goSendFile(){
        // FileTransferBlock asks the peer to open its transfer screen, then ends this subscription.
        disposable = bindState().map { state -> state.p2pHandshake }.distinctUntilChanged()
            .switchMapSingle { p2pHandshake ->
            rxSingle<Unit>(Dispatchers.IO) {
                // Runs on IO; switchMapSingle drops an unfinished run when a different handshake
                // value arrives.
                FileTransferBlock(p2pHandshake, this@WifiP2pConnectionFragment).run()
                // A pairing of the standard flow opens this side's screen through
                // FragmentConnectionObserver, which sets isSendConnected.
                val handshake = p2pHandshake.getOrNull()
                // Opens the file screen only for a real handshake that has not already been
                // handled by the standard flow.
                if (handshake != null && !isSendConnected) {
                    val intent = FileTransportsFragmentActivity.go(
                        goFileActivity(),
                        handshake.localAddress,
                        handshake.remoteAddress,
                        handshake.remoteDeviceName,
                        false
                    )
                    // startActivity runs on the UI thread; when the fragment has no activity,
                    // nothing is started.
                    activity?.runOnUiThread { startActivity(intent) }
                }
            }
        }.subscribe()
    }


}
