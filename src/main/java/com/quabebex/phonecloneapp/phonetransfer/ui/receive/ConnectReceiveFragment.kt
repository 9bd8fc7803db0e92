/*
 * Runs the receiving side of a phone-to-phone connection, offering two ways to connect: picking a
 * Wi-Fi P2P peer from a scanned list, or scanning the sender's QR code with the back camera and
 * joining its hotspot over TCP. BLE advertisements from the sender carry its Wi-Fi name, alias and
 * avatar index. Scan results stay hidden until that BLE data arrives, and are then matched by
 * normalized name to relabel the sender's list entry. A 30-second loading timeout, a 30-second
 * scan countdown and the isHotspotConnecting and isQrProcessing flags keep connection attempts
 * from overlapping. Success or failure is reported as an analytics event at most once per fragment
 * instance.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.gyf.immersionbar.OSUtils
import com.hjq.permissions.XXPermissions
import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.garsadex.transfer.transferproto.p2pconn.connectSuspend
import com.garsadex.transfer.transferproto.p2pconn.waitClose
import com.garsadex.transfer.transferproto.p2pconn.waitHandshaking
import com.simple.overseas.log.AppsFlyerEventUtils
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentConnectReceiveV2Binding
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.adapter.DeviceListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2
import com.quabebex.phonecloneapp.phonetransfer.util.Permissions
import com.quabebex.phonecloneapp.phonetransfer.util.requestPermissions
import com.quabebex.phonecloneapp.phonetransfer.util.apputil.TimerUtils
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.ConnectionStatus
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pHandshake
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.P2pPeer
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.HotspotQrCode
import com.x.mylibrary.util.LocalHotspotManager
import app.ble.BluetoothScanner
import app.scan.AdvertiseManager
import org.libpag.PAGFile
import java.lang.reflect.InvocationTargetException
import java.util.Optional
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ConnectReceiveFragment :
    WifiP2pConnectionFragment<FragmentConnectReceiveV2Binding>() {

    /**
     * Read from the "isClone" argument in onCreate. It picks which analytics event names are sent
     * (newphone_* or receive_*) and is passed to the transfer screen.
     */
    private var isClone = false
    /**
     * Set by the first reportConnectFail call or by a successful connect. Later failure reasons,
     * including user_leave in onDestroy, are then dropped.
     */
    private var hasReportedConnectResult = false // 防重复上报标志
    /**
     * Filled from the BLE message (field 0); tryMatchDevice compares it with scanned peer names.
     */
    internal var senderWifiName: String? = null
    /**
     * BLE field 1. When present, it replaces the peer's own name in the list, the success toast
     * and the connected card.
     */
    internal var senderAlias: String? = null
    /**
     * BLE field 2, parsed as an Int; 0 when the field is missing or not numeric.
     */
    internal var senderAvatarIndex = 0
    /**
     * Holds the SSID or group-owner name while a hotspot attempt is running, and is cleared on
     * every failure path and after selectDevice returns.
     */
    internal var transferDeviceName: String? = null
    private val connectReceiveViewModel: ConnectReceiveViewModel by activityViewModels()
    private var cameraProvider: ProcessCameraProvider? = null
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    /**
     * Gates scan results. Until the first complete BLE message arrives, peers are parked in
     * pendingDevices and the scan countdown has not started.
     */
    internal var bleDataReceived = false
    /**
     * Only the latest scan list is kept. It is replayed once through scanP2pDeviceResult when BLE
     * data first arrives, then cleared.
     */
    internal var pendingDevices: List<P2pPeer>? = null

    /**
     * 搜索设备页面状态
     */
    enum class SearchState {
        LOADING,
        EMPTY,
        HAS_DEVICE,
        CONNECTED,
    }

    /**
     * Set only when startCameraPreview actually starts, so restartCamera never opens the camera
     * unless permission was granted earlier.
     */
    private var cameraPermissionGranted = false
    /**
     * Guards double starts and stops. It is true from the moment a preview is requested and false
     * again after stopCamera or a CameraX init failure.
     */
    private var isCameraStarted = false

    override fun getLayoutId(): Int = R.layout.fragment_connect_receive_v2

    /**
     * Same "alias|avatar" format that the hotspot paths pass to P2pConnection, so the sender sees
     * one identity whichever route is used.
     */
    override fun getHandshakeDeviceName(): String =
        "${AppConstants.deviceAlias}|${AppConstants.deviceAvatar}"

    private var searchDeviceMap: List<P2pPeer>? = null

    // 热点连接
    private var hotspotP2pConnection: P2pConnection? = null
    internal var isHotspotConnecting = false  // 防止重复连接热点

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or bundle counts as the receive (non-clone) flow.
        isClone = arguments?.getBoolean("isClone", false) ?: false
        if (isClone) {
            onEvent("show_newphone_connect")
            onEvent("newphone_connect_wait")
        } else {
            onEvent("show_receive_connect")
            onEvent("receive_connect_wait")
        }
        App.unlockEntrance = false
    }

    override fun init(): Boolean = false

    /**
     * Sends user_leave only when no result has been reported yet, then detaches this fragment's
     * listener and context from the shared AdvertiseManager so the singleton holds no reference to
     * it. It also closes any hotspot TCP connection, closes the loading dialog and shuts down the
     * frame-analysis thread.
     */
    override fun onDestroy() {
        reportConnectFail("user_leave")  // 离开页面上报未连接原因
        // 停止 BLE 扫描
        val service = bleSdkService
        // The receiver is stopped and its callback and context are dropped; the reference is dropped either way.
        if (service.scanClient != null) {
            service.scanClient.stop()
            AdvertiseManager.instance?.let {
                it.selectListener = null
                it.context = null
            }
            service.scanClient = null
        } else {
            service.scanClient = null
        }
        hotspotP2pConnection?.closeConnectionIfActive()
        hotspotP2pConnection = null
        dismissLoading()
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    /**
     * The third argument is always false here, and the local alias goes along as the device name.
     */
    override fun goFileActivity(): Intent = TransferActivity.getIntent(
        context,
        isClone,
        false,
        AppConstants.deviceAlias
    )

    /**
     * Only shows a toast when Wi-Fi P2P is reported off; no other state changes.
     */
    override fun isOpenP2p(isOpen: Boolean) {
        if (!isOpen) {
            Toast.makeText(requireActivity(), R.string.toast_open_wifi, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shared scanner singleton; its scanClient slot is set to AdvertiseManager in onViewCreated
     * and cleared in onDestroy.
     */
    private val bleSdkService: BluetoothScanner by lazy { BluetoothScanner.getInstance() }

    // 搜索页面状态
    private var scanState = ScanDeviceState.SEARCHING

    // ── 连接 loading ──
    private var loadingDialog: LoadingDialog2? = null
    private var loadingTimeoutJob: Job? = null  // 30 秒超时自动取消热点连接
    private var hotspotJob: Job? = null

    /** 显示全屏 loading，同时启动 30 秒超时 */
    internal fun showLoadingWithTimeout() {
        // Each call replaces the dialog reference and restarts the 30-second timer, so a second
        // call before dismissal pushes the deadline back.
        loadingDialog = LoadingDialog2.getInstance()
        loadingDialog?.show(childFragmentManager, "loading")
        loadingTimeoutJob?.cancel()
        // Runs in the fragment's lifecycleScope, so the timer is also dropped when the fragment is
        // destroyed.
        loadingTimeoutJob = lifecycleScope.launch {
            delay(30_000L)  // 超过 30 秒无响应
            // On timeout the running hotspot attempt is cancelled, the scan resumes and a new
            // hotspot connect is allowed again.
            hotspotJob?.cancel()
            if (isAdded) {
                dismissLoading()
                restartCamera()  // 重新开始扫码
                isHotspotConnecting = false
                Toast.makeText(requireContext(), R.string.hotspot_connection_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 关闭 loading Dialog 并取消超时 Job */
    internal fun dismissLoading() {
        // Cancelling the timeout first means a dismissal, whether from success or failure, can
        // never be followed by the timeout's toast and camera restart.
        loadingTimeoutJob?.cancel()
        loadingTimeoutJob = null
        loadingDialog?.myDismiss()
        loadingDialog = null
    }

    /** 重启相机预览 */
    internal fun restartCamera() {
        // Clearing isQrProcessing lets the next decoded QR code start a connection. When the
        // camera is still running, the flag is left as it is.
        if (!isCameraStarted) {
            isQrProcessing = false  // 重置 QR 扫描标志
            if (cameraPermissionGranted) {
                startCameraPreview()
            }
        }
    }

    /**
     * 停止相机预览
     */
    internal fun stopCamera() {
        // Safe to call twice; later calls return at once after the first stop.
        if (!isCameraStarted) return
        binding.pagCodeScan.visibility = View.GONE
        cameraProvider?.unbindAll()
        // The PreviewView is thrown away; startCameraPreview builds a new one each time.
        binding.cameraPreviewView.removeAllViews()
        isCameraStarted = false
        AndroidLog.d(TAG, "相机已停止")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the device list and events must exist before observer() and the BLE
        // callback can update them.
        initPagAnimations()
        initDeviceList()
        initEvent()

        initDeviceName()

        observer()
        // The camera is requested only when the permission is not permanently denied. In that case
        // the permission-refused panel's button is the way to ask again.
        if (!XXPermissions.isDoNotAskAgainPermissions(requireActivity(), listOf(Permissions.CAMERA))) {
            requestCameraAndStartPreview()
        }
        context?.let { context ->
            val service = bleSdkService
            // 接收 BLE 分段数据，拼接完整后解析发送方信息
            val callback = AdvertiseManager.Callback { data ->
                synchronized(stringBuffer) {
                    // The sender's message arrives in chunks, and '#' marks the end. For example,
                    // chunks "ssid|al" and "ias|3#" become "ssid|alias|3" after the marker is
                    // removed.
                    stringBuffer.append(data)
                    // Chunks without the end marker stay buffered until a later chunk closes the
                    // message.
                    if (stringBuffer.endsWith('#')) {
                        stringBuffer.deleteCharAt(stringBuffer.length - 1)
                        val message = stringBuffer.toString()
                        // A fresh buffer ensures the next message does not start with leftovers
                        // from this one.
                        stringBuffer = StringBuffer()
                        // The sender fields and UI are updated on the main dispatcher, where the
                        // rest of this fragment reads them.
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Missing fields become null, or 0 for the avatar. "ssid|alias" gives
                            // senderAvatarIndex = 0.
                            val parts = message.split("|")
                            senderWifiName = parts.getOrNull(0)
                            senderAlias = parts.getOrNull(1)
                            senderAvatarIndex = parts.getOrNull(2)?.toIntOrNull() ?: 0
                            // Only the first complete message starts the scan countdown and
                            // replays the parked peer list; later messages just update the sender
                            // fields and try the match again.
                            if (!bleDataReceived) {
                                bleDataReceived = true
                                startTimer()
                                val devices = pendingDevices
                                pendingDevices = null
                                scanP2pDeviceResult(devices)
                            }
                            tryMatchDevice()
                        }
                    }
                }
            }
            // BLE listening is skipped entirely when the device has no LE support or Bluetooth is
            // off. In that case bleDataReceived stays false and scanned peers are never shown.
            val hasSystemFeature = context.packageManager.hasSystemFeature("android.hardware.bluetooth_le")
            val isBluetoothEnabled = BluetoothScanner.isBluetoothEnabled()
            if (hasSystemFeature && isBluetoothEnabled) {
                // The receiver is a process-wide singleton, created on first use and reused by
                // later fragments.
                if (AdvertiseManager.instance == null) {
                    AdvertiseManager.instance = AdvertiseManager()
                }
                val receiver = AdvertiseManager.instance
                service.scanClient = receiver
                // Stopped and its counters zeroed before rebinding, so a previous screen's partial
                // packet state does not carry over.
                receiver.stop()
                receiver.context = context
                receiver.selectListener = callback
                receiver.receivedCount = 0
                receiver.packetIndex = 0
                receiver.retryCount = 0
                // start() is called only when the receiver is not already running after the stop
                // above.
                if (!receiver.isRunning()) {
                    receiver.start()
                }
            }
        }
    }

    /**
     * 初始化 PAG 动画
     */
    private fun initPagAnimations() {
        // The camera scan overlay loops as long as it is visible; stopCamera hides it.
        binding.pagCodeScan.apply {
            val pagCodeFile = PAGFile.Load(requireContext().assets, "pag/camera_scan_animation.pag")
            if (pagCodeFile != null) {
                setComposition(pagCodeFile)
                setRepeatCount(-1)
                play()
            }
        }

        binding.layoutSearchLoading.pagLoadingLarge.apply {
            val pagCodeFile = PAGFile.Load(requireContext().assets, "pag/device_radar_scan_animation.pag")
            if (pagCodeFile != null) {
                setComposition(pagCodeFile)
                setRepeatCount(-1)
                play()
            }
        }

        // The small radar is loaded but not played here; updateSearchState starts it only in the
        // HAS_DEVICE state.
        binding.pagLoadingSmall.apply {
            val pagCodeFile = PAGFile.Load(requireContext().assets, "pag/device_radar_scan_animation.pag")
            if (pagCodeFile != null) {
                setComposition(pagCodeFile)
                setRepeatCount(-1)
            }
        }
    }


    /**
     * 初始化设备列表
     */
    private fun initDeviceList() {
        binding.layoutSearchList.rvDevice.apply {
            // 43 dp is converted to pixels for the gap between horizontal list items.
            addItemDecoration(HorizontalSpacingItemDecoration(43.dpToPx()))
            adapter = deviceAdapter
        }
        // A tap stops QR scanning before connecting, so a hotspot attempt cannot start at the same
        // time as a P2P connect.
        deviceAdapter.onItemClick = { peer ->
            if (isAdded) {
                if (isClone) {
                    onEvent("click_oldphone_connect_phone")
                } else {
                    onEvent("click_receive_connect_phone")
                }
                AppUtils.showToast(
                    requireContext(),
                    getString(R.string.toast_string_connecting)
                )
                stopCamera()
                showLoadingWithTimeout()  // 显示加载 + 启动 30 秒超时
                connectDevice(peer)
            }
        }
    }

    /**
     * 连接设备
     */
    private fun connectDevice(p2PPeer: P2pPeer) {
        try {
            // Leaves any hotspot joined earlier before the P2P connect. A failure here is only
            // logged, and the connect still goes ahead.
            LocalHotspotManager.disconnectFromHotspot(requireContext())
        } catch (e: Exception) {
            AndroidLog.e(TAG, "disconnectFromHotspot 异常: ${e.message}")
        }
        // selectDevice comes from the base class. When its callback gets false, the failure is
        // reported, the loading dialog closes and scanning resumes. Success is handled later
        // through p2pConnectState.
        selectDevice(p2PPeer) {
            transferDeviceName = null
            if (!it) {
                reportConnectFail("p2p_exception")
                dismissLoading()
                restartCamera()
            }
        }
    }

    /**
     * Sends at most one failure event per fragment, with the reason as the event value. Possible
     * reasons include scan_timeout, wifi_connect_fail, tcp_handshake_fail and user_leave.
     */
    private fun reportConnectFail(reason: String) {
        if (hasReportedConnectResult) return
        hasReportedConnectResult = true
        if (isClone) {
            onEvent("newphone_connect_fail", reason)
            return
        }
        onEvent("receive_connect_fail", reason)
    }

    /**
     * 初始化点击事件
     */
    private fun initEvent() {
        binding.layoutSearchEmpty.tvSave.setOnClickListener {
            // 重试：重置为加载状态，重新开始搜索
            stopTimer()
            // Clears the time-over flag first so the observer does not switch straight back to
            // EMPTY.
            connectReceiveViewModel.scanTimeOver.value = false
            updateSearchState(SearchState.LOADING)
            // The countdown restarts only after BLE data has arrived. Before that, the first BLE
            // message starts it.
            if (bleDataReceived) startTimer()
        }
        binding.layoutCameraPermissionRefuse.tvOpenCamera.setOnClickListener {
            requestCameraAndStartPreview()
        }
    }

    /**
     * 监听扫描超时：超时且无设备时显示空状态
     */
    private fun observer() {
        // Bound to viewLifecycleOwner, so updates stop with the view. EMPTY is shown only when the
        // list has no devices at all.
        connectReceiveViewModel.scanTimeOver.observe(viewLifecycleOwner) { isTimeOver ->
            if (isTimeOver == true && deviceAdapter.data.isEmpty()) {
                updateSearchState(SearchState.EMPTY)
            }
        }
    }

    /**
     * 更新搜索页面状态
     */
    private fun updateSearchState(state: SearchState) {
        // The four panes are mutually exclusive: each branch shows exactly one of loading, empty,
        // list or connected.
        when (state) {
            SearchState.LOADING -> {
                binding.layoutSearchLoading.root.visibility = View.VISIBLE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.layoutSearchList.root.visibility = View.GONE

                binding.layoutConnectSuccess.root.visibility = View.GONE
                binding.pagLoadingSmall.visibility = View.GONE
            }
            SearchState.EMPTY -> {
                binding.layoutSearchLoading.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.VISIBLE
                binding.layoutSearchList.root.visibility = View.GONE
                binding.layoutConnectSuccess.root.visibility = View.GONE
                binding.pagLoadingSmall.visibility = View.GONE
            }
            SearchState.HAS_DEVICE -> {
                binding.layoutSearchLoading.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.layoutSearchList.root.visibility = View.VISIBLE
                binding.layoutConnectSuccess.root.visibility = View.GONE
                binding.pagLoadingSmall.visibility = View.VISIBLE
                binding.pagLoadingSmall.play()
            }
            SearchState.CONNECTED -> {
                binding.layoutSearchLoading.root.visibility = View.GONE
                binding.layoutSearchEmpty.root.visibility = View.GONE
                binding.layoutSearchList.root.visibility = View.GONE
                binding.layoutConnectSuccess.root.visibility = View.VISIBLE
                binding.pagLoadingSmall.visibility = View.GONE
            }
        }
    }

    /**
     * BLE 分段数据的拼接缓冲
     */
    private var stringBuffer = StringBuffer()
    /**
     * Switches between the scan overlay and tip and the permission-refused panel; the camera
     * itself is not touched.
     */
    private fun updateCameraPermissionUI(hasPermission: Boolean) {
        if (hasPermission) {
            binding.pagCodeScan.visibility = View.VISIBLE
            binding.tvScanTip.visibility = View.VISIBLE
            binding.layoutCameraPermissionRefuse.root.visibility = View.GONE
        } else {
            binding.pagCodeScan.visibility = View.GONE
            binding.tvScanTip.visibility = View.GONE
            binding.layoutCameraPermissionRefuse.root.visibility = View.VISIBLE
        }
    }

    /**
     * Granting the permission starts the preview, which then shows the scan UI. Denial only
     * switches to the refused panel.
     */
    private fun requestCameraAndStartPreview() {
        requestPermissions(
            this,
            arrayOf(Permissions.CAMERA),
            {
                startCameraPreview()
            },
            {
                AndroidLog.d(TAG, "相机权限被拒绝，显示无权限UI")
                updateCameraPermissionUI(false)
            }
        )
    }


    /**
     * Created lazily so it exists before initDeviceList attaches it and before any scan result
     * arrives.
     */
    private val deviceAdapter: DeviceListAdapter by lazy {
        DeviceListAdapter()
    }

    /**
     * 初始化设备名称
     */
    private fun initDeviceName() {
        // On ROMs that OSUtils.isMIUI() matches, the system market name is tried first. Other
        // devices, or an empty result, fall back to the host-name property with "123" as the
        // default.
        val deviceName = if (OSUtils.isMIUI()) {
            val marketName: String = getDeviceName()
            marketName.ifEmpty { getHostName("123") }
        } else {
            getHostName("123")
        }

        // A name already provided by the base class through localDevcieName takes priority over
        // the one computed here.
        if (localDeviceName.isEmpty() && deviceName.isNotEmpty()) {
            localDeviceName = deviceName
        }


    }

    /**
     * 通过 SystemProperties 读取设备市场名称，为空时读取型号
     */
    @SuppressLint("PrivateApi")
    private fun getDeviceName(): String {
        // Reads system properties through reflection on android.os.SystemProperties.
        // "ro.product.marketname" is used when it is not empty, otherwise "ro.product.model".
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val getMethod = systemProperties.getDeclaredMethod("get", String::class.java, String::class.java)
            val marketName = getMethod.invoke(systemProperties, "ro.product.marketname", "")?.toString() ?: ""
            if (TextUtils.isEmpty(marketName)) {
                return getMethod.invoke(systemProperties, "ro.product.model", "")?.toString() ?: ""
            }
            return marketName
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when one of the four reflection exceptions is caught; any other exception
        // propagates to the caller.
        return ""
    }

    private fun getHostName(defValue: String): String {
        var hostName = defValue
        try {
            // Calls the private Build.getString("net.hostname") by reflection. Any exception
            // leaves defValue as the result.
            val getString = Build::class.java.getDeclaredMethod("getString", String::class.java)
            getString.isAccessible = true
            hostName = getString.invoke(null, "net.hostname").toString()
        } catch (e: Exception) {
            // 读取失败时使用默认值
        }
        return hostName
    }

    private var localDeviceName = ""

    /**
     * Called by the base class. Empty names are ignored so an existing name is not wiped.
     */
    override fun localDevcieName(device: String) {
        if (device.isNotEmpty()) localDeviceName = device
    }

    /**
     * 扫描到设备列表
     */
    override fun scanP2pDeviceResult(map: List<P2pPeer>?) {
        // Scan results are ignored while connected, so the list stays frozen behind the connected
        // card.
        if (connectReceiveViewModel.isConnect) return
        // scanState is updated before the BLE gate so the countdown callbacks see whether devices
        // exist, even while the list is hidden.
        scanState = if (!map.isNullOrEmpty()) {
            ScanDeviceState.HAS_DEVICE
        } else {
            ScanDeviceState.SEARCHING
        }
        // Before BLE data arrives, only the latest list is kept, and even a null list replaces the
        // parked one.
        if (!bleDataReceived) {
            pendingDevices = map
            return
        }
        if (map == null) return
        searchDeviceMap = map
        // New peers are deduplicated by deviceName. If the list has A and B and the scan reports B
        // and C, only C is added; stale entries are never removed here.
        val existingNames = deviceAdapter.data.map { it.deviceName }.toSet()
        val newDevices = map.filter { it.deviceName !in existingNames }
        if (newDevices.isNotEmpty()) deviceAdapter.addData(newDevices)
        updateSearchState(SearchState.HAS_DEVICE)
        // The match runs 300 ms later, on the main looper, and only if the fragment is still
        // attached, giving the adapter time to take in the new rows.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) tryMatchDevice()
        }, 300)
    }

    /**
     * Packs a YUV_420_888 frame into an NV21 byte array for ZXing. The full-size Y plane is
     * followed by interleaved V,U pairs at half resolution. For 640×480, Y takes 307,200 bytes and
     * VU takes 153,600, for 460,800 in total.
     */
    @ExperimentalGetImage
    private fun imageProxyToNv21(image: ImageProxy): ByteArray {
        val width = image.width
        val height = image.height
        val ySize = width * height
        val uvSize = width * height / 2
        val nv21 = ByteArray(ySize + uvSize)
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]

        // Y 平面直接拷贝
        val yBuf = yPlane.buffer
        val yRowStride = yPlane.rowStride
        // When rows carry padding, each row is copied on its own from row × rowStride, dropping
        // the bytes past width.
        if (yRowStride == width) {
            yBuf.get(nv21, 0, ySize)
        } else {
            for (row in 0 until height) {
                yBuf.position(row * yRowStride)
                yBuf.get(nv21, row * width, width)
            }
        }

        // UV 平面交错排列：NV21 = VU
        val uBuf = uPlane.buffer
        val vBuf = vPlane.buffer
        val uRowStride = uPlane.rowStride
        val vRowStride = vPlane.rowStride
        val uPixelStride = uPlane.pixelStride
        val vPixelStride = vPlane.pixelStride

        var index = ySize
        // Each 2×2 block of luma shares one chroma sample. For 640×480 this loop runs 240 × 320
        // times and writes 2 bytes each time, V before U as NV21 needs. Pixel and row strides are
        // applied, so both planar and semi-planar source layouts are read correctly.
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[index] = vBuf.get(col * vPixelStride + row * vRowStride)
                nv21[index + 1] = uBuf.get(col * uPixelStride + row * uRowStride)
                index += 2
            }
        }
        return nv21
    }


    /**
     * 更新连接状态
     */
    override fun p2pConnectState(isConnect: Boolean, deviceName: String) {
        // Only a change in connection state does anything; repeated reports of the same state are
        // ignored.
        if (connectReceiveViewModel.isConnect != isConnect) {
            connectReceiveViewModel.isConnect = isConnect
            // On disconnect the list is emptied and the page returns to loading. The countdown is
            // not restarted here.
            if (!isConnect) {
                // 连接断开：重置为搜索中状态
                dismissLoading()
                restartCamera()
                binding.tvSearchingTitle.text = getString(R.string.connect_receive_searching_title)
                binding.tvSearchingSubtitle.text = getString(R.string.connect_receive_searching_subtitle)
                // 清空设备列表并切换到搜索中状态
                deviceAdapter.setNewInstance(null)
                updateSearchState(SearchState.LOADING)
                return
            }

            // Any successful connection, P2P or hotspot, clears the hotspot guard so a later QR
            // code can be used.
            isHotspotConnecting = false

            // ── 连接成功 ──
            dismissLoading()

            encode("first_connect_success", true)
            // Marks the result as reported so that onDestroy's user_leave and later failures are
            // not sent.
            hasReportedConnectResult = true  // 连接成功，标记已上报
            if (isClone) {
                onEvent("newphone_connect_success")
                AppsFlyerEventUtils.sendAFEvent("af_phone_clone_connect")
            } else {
                onEvent("receive_connect_success")
                AppsFlyerEventUtils.sendAFEvent("af_file_transfer_connect")
            }

            // 优先显示 BLE 数据中的发送方昵称
            try {
                val displayName = senderAlias ?: deviceName
                Toast.makeText(requireActivity(), getString(R.string.connected_to_re_success, displayName), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The BLE alias, when known, wins over the name reported by the connection; the avatar
            // always comes from the BLE index, which defaults to 0.
            val displayName = senderAlias ?: deviceName
            binding.layoutConnectSuccess.connectDeviceName.text = displayName
            binding.layoutConnectSuccess.connectDeviceAvatar.setImageResource(
                AvatarUtils.getAvatar(senderAvatarIndex)
            )

            updateSearchState(SearchState.CONNECTED)
        }
    }


    internal fun startTimer() {
        // Starts a 30-second countdown in lifecycleScope and replaces the stored job reference.
        // The first callback stops the countdown once devices have been found.
        timerJob = TimerUtils.countDownCoroutines(
            30L,
            1L,
            1000L,
            {
                if (scanState == ScanDeviceState.HAS_DEVICE) stopTimer()
            },
            {
                // At the end, EMPTY is shown and scan_timeout is reported only if the fragment is
                // still attached, not connected and has no devices.
                if (!isAdded) return@countDownCoroutines
                if (connectReceiveViewModel.isConnect) return@countDownCoroutines
                if (scanState == ScanDeviceState.HAS_DEVICE) return@countDownCoroutines
                updateSearchState(SearchState.EMPTY)
                reportConnectFail("scan_timeout")
            },
            lifecycleScope
        )
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private var timerJob: Job? = null

    /**
     * Tracks only whether the last scan had peers. The countdown callbacks read it; it does not
     * drive the UI.
     */
    enum class ScanDeviceState {
        HAS_DEVICE,
        SEARCHING,
    }

    /**
     * 尝试将 BLE 收到的发送方 Wi-Fi 名称与扫描到的设备匹配，匹配后更新昵称和头像
     */
    internal fun tryMatchDevice() {
        // Both BLE fields must be known, and no match is attempted once connected.
        val alias = senderAlias ?: return
        val sWifiName = senderWifiName ?: return
        if (connectReceiveViewModel.isConnect) return

        // Compares names after normalizeForMatch, and only the first matching row gets the alias
        // and avatar.
        val normalizedSender = normalizeForMatch(sWifiName)
        for (item in deviceAdapter.data) {
            if (normalizeForMatch(item.deviceName) == normalizedSender) {
                deviceAdapter.updateAvatar(item.deviceName, alias, senderAvatarIndex)
                return
            }
        }
    }

    /**
     * Removes everything except ASCII letters and digits, then lowercases. "DIRECT-ab Phone_1"
     * becomes "directabphone1", so punctuation and spacing differences do not block a match.
     */
    private fun normalizeForMatch(name: String): String {
        return name.replace("[^a-zA-Z0-9]".toRegex(), "").lowercase()
    }

    /**
     * 热点连接入口
     */
    @SuppressLint("CheckResult")
    internal fun connectViaHotspot(result: HotspotQrCode.HotspotParsedResult) {
        // Only one hotspot attempt may run; a second QR code shows a toast and is dropped until
        // the flag is cleared by success, failure or the loading timeout.
        if (isHotspotConnecting) {
            Toast.makeText(requireContext(), R.string.hotspot_already_connecting, Toast.LENGTH_SHORT).show()
            return
        }
        isHotspotConnecting = true
        // Closes any earlier hotspot connection before a new one is opened; a failure while
        // closing is ignored.
        hotspotP2pConnection?.let {
            AndroidLog.d(TAG, "清理旧的热点连接...")
            runCatching { it.closeConnectionIfActive() }
            hotspotP2pConnection = null
        }
        if (result.alias.isNotEmpty()) {
            binding.tvSearchingTitle.text = result.alias
        }

        // An SSID containing "DIRECT-" is taken to be a Wi-Fi P2P group, so the P2P channel must
        // be released before joining it; all other SSIDs are joined as a plain hotspot.
        if (result.hotspotInfo.ssid.contains("DIRECT-")) {
            val goDeviceName = HotspotQrCode.extractDeviceNameFromP2pSsid(result.hotspotInfo.ssid)
            AndroidLog.d(TAG, "检测到 P2P Group 热点，释放 P2P 后用 WifiNetworkSpecifier 连接: $goDeviceName")
            connectViaP2pGroup(result, goDeviceName)
        } else {
            connectViaHotspotWiFi(result)
        }
    }

    private fun connectViaHotspotWiFi(result: HotspotQrCode.HotspotParsedResult) {
        // Runs on IO; the job is kept so the loading timeout can cancel it. Every failure path
        // closes the loading dialog, clears the guard and restarts the camera on Main.
        hotspotJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    showLoadingWithTimeout()
                    AppUtils.showToast(
                        requireContext(), getString(R.string.toast_trying_hotspot, result.hotspotInfo.ssid)
                    )
                    transferDeviceName = result.hotspotInfo.ssid
                }

                // Joins the sender's Wi-Fi with the SSID and password from the QR code; false ends
                // the attempt with wifi_connect_fail.
                val wifiConnected = LocalHotspotManager.connectToHotspot(
                    requireContext(), result.hotspotInfo.ssid, result.hotspotInfo.password
                )
                if (!wifiConnected) {
                    AndroidLog.e(TAG, "热点 Wi-Fi 连接失败: ${result.hotspotInfo.ssid}")
                    reportConnectFail("wifi_connect_fail")
                    withContext(Dispatchers.Main) {
                        dismissLoading(); transferDeviceName = null; isHotspotConnecting = false
                        restartCamera()
                        Toast.makeText(requireContext(), R.string.hotspot_wifi_failed, Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                AndroidLog.d(TAG, "热点 Wi-Fi 连接成功，准备 TCP 连接...")
                // Waits 1 s after joining the network before the TCP connect.
                // tcpConnectAndHandshake adds its own 200 ms first delay.
                delay(1000)

                val connection = P2pConnection(
                    "${AppConstants.deviceAlias}|${AppConstants.deviceAvatar}",
                    AndroidLog
                )
                hotspotP2pConnection = connection
                // Opens the transfer screen when the sender asks for a transfer.
                connection.addObserver(HotspotConnectionObserver(this@ConnectReceiveFragment))

                // Returns null when either the TCP connect or the handshake fails; in that case
                // the connection has already been closed there.
                val handshake = tcpConnectAndHandshake(result.hotspotInfo.serverIp, connection)
                if (handshake == null) {
                    reportConnectFail("tcp_handshake_fail")
                    hotspotP2pConnection = null
                    withContext(Dispatchers.Main) {
                        dismissLoading(); transferDeviceName = null; isHotspotConnecting = false
                        restartCamera()
                        Toast.makeText(requireContext(), R.string.hotspot_wifi_failed, Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                // Publishes the handshake to the base state and shows the connected card before
                // this coroutine suspends until disconnect.
                showConnectedUi(handshake, connection, result)
                connection.addObserver(object : P2pConnectionObserver {
                    override fun onNewState(nsdState: P2pConnectionState) {
                        AndroidLog.d(TAG, "热点连接状态: $nsdState")
                    }
                })
                // Keeps this job alive for the whole session; the loading timeout cannot cancel it
                // here because showConnectedUi has already closed the dialog.
                waitForHotspotDisconnect(connection)

            } catch (e: Exception) {
                // This also catches the cancellation from the 30-second loading timeout, which is
                // then reported as hotspot_exception.
                AndroidLog.e(TAG, "热点连接异常: ${e.message}", e)
                reportConnectFail("hotspot_exception")
                withContext(Dispatchers.Main) {
                    dismissLoading(); transferDeviceName = null; isHotspotConnecting = false
                    Toast.makeText(requireContext(), R.string.hotspot_wifi_failed, Toast.LENGTH_SHORT).show()
                    restartCamera()
                }
            }
        }
    }

    /**
     * Tries three routes in order: releasing the P2P channel and joining through the network
     * specifier; then the platform Wi-Fi P2P connect to the group owner; then the specifier again
     * after another release. The channel is restored on every exit except a successful P2P
     * request.
     */
    private fun connectViaP2pGroup(result: HotspotQrCode.HotspotParsedResult, goDeviceName: String) {
        AndroidLog.d(TAG, "connectViaP2pGroup: 释放 P2P 后用 WifiNetworkSpecifier 连接 '$goDeviceName'")
        hotspotJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    showLoadingWithTimeout()
                    AppUtils.showToast(
                        requireContext(), getString(R.string.toast_trying_hotspot, result.hotspotInfo.ssid)
                    )
                    transferDeviceName = goDeviceName
                }

                // 释放 P2P channel，再用 WifiNetworkSpecifier 连接
                AndroidLog.d(TAG, "释放 P2P Channel...")
                // The P2P channel is released first so the Wi-Fi network request does not compete
                // with an active P2P session.
                resetP2pChannel()
                AndroidLog.d(TAG, "P2P Channel 已释放，尝试 WifiNetworkSpecifier 连接...")

                val wifiConnected = LocalHotspotManager.connectToHotspot(
                    requireContext(), result.hotspotInfo.ssid, result.hotspotInfo.password
                )

                // Fallback: the channel is restored and given 500 ms before a P2P connect request
                // is sent to the group owner name taken from the SSID.
                if (!wifiConnected) {
                    AndroidLog.e(TAG, "WifiNetworkSpecifier 连接失败，回退到 P2P 连接...")
                    // 回退到 Android P2P API
                    ensureP2pChannel()
                    delay(500)
                    val p2pConnected = connectToP2pGroupBySsId(goDeviceName)
                    if (p2pConnected) {
                        AndroidLog.d(TAG, "P2P connect 请求已发送，等待标准 P2P 流程完成 TCP 连接...")
                        // When the P2P request is accepted, this job ends with the guard still
                        // set; the base class's P2P flow finishes the connection and
                        // p2pConnectState(true) clears the guard, or the loading timeout clears it
                        // after 30 s.
                        return@launch
                    }
                    AndroidLog.e(TAG, "P2P 连接也失败，最终降级到 WifiNetworkSpecifier 重试...")
                    // 重置 P2P channel，让 WifiNetworkSpecifier 重新获得 network
                    resetP2pChannel()
                    // Last attempt through the network specifier, made after the channel has been
                    // released again.
                    val retryConnected = LocalHotspotManager.connectToHotspot(
                        requireContext(), result.hotspotInfo.ssid, result.hotspotInfo.password
                    )
                    if (!retryConnected) {
                        reportConnectFail("wifi_retry_exhausted")
                        withContext(Dispatchers.Main) {
                            dismissLoading(); transferDeviceName = null; isHotspotConnecting = false
                            Toast.makeText(requireContext(), R.string.hotspot_wifi_failed, Toast.LENGTH_SHORT).show()
                            restartCamera()
                        }
                        // Called after the UI reset, on this IO coroutine, so P2P scanning can
                        // continue once the hotspot route has failed.
                        ensureP2pChannel()
                        return@launch
                    }
                }

                AndroidLog.d(TAG, "热点 Wi-Fi 连接成功，准备 TCP 连接...")
                delay(1000)

                val connection = P2pConnection(
                    "${AppConstants.deviceAlias}|${AppConstants.deviceAvatar}",
                    AndroidLog
                )
                hotspotP2pConnection = connection

                // 在 TCP 连接前注册观察者
                connection.addObserver(P2pGroupConnectionObserver(this@ConnectReceiveFragment))

                val handshake = tcpConnectAndHandshake(result.hotspotInfo.serverIp, connection)
                if (handshake == null) {
                    reportConnectFail("tcp_handshake_fail")
                    hotspotP2pConnection = null
                    withContext(Dispatchers.Main) {
                        dismissLoading(); transferDeviceName = null; isHotspotConnecting = false
                        Toast.makeText(requireContext(), R.string.hotspot_wifi_failed, Toast.LENGTH_SHORT).show()
                        restartCamera()
                    }
                    ensureP2pChannel()
                    return@launch
                }

                showConnectedUi(handshake, connection, result)
                // The channel is restored right after connecting so that P2P keeps working while
                // the TCP session lasts.
                ensureP2pChannel()
                waitForHotspotDisconnect(connection)

            } catch (e: Exception) {
                AndroidLog.e(TAG, "connectViaP2pGroup 异常: ${e.message}", e)
                reportConnectFail("p2p_exception")
                // The job may have been cancelled by the loading timeout, and a cancelled
                // coroutine's suspending calls throw at once; NonCancellable lets the channel be
                // restored anyway.
                withContext(NonCancellable) { ensureP2pChannel() }
                withContext(Dispatchers.Main) {
                    dismissLoading(); transferDeviceName = null; isHotspotConnecting = false
                    restartCamera()
                    Toast.makeText(requireContext(), R.string.hotspot_wifi_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * TCP 连接 + 握手
     */
    private suspend fun tcpConnectAndHandshake(
        serverIp: String,
        connection: P2pConnection
    ): P2pConnectionState.Handshake? {
        AndroidLog.d(TAG, "TCP Client: 开始连接到 $serverIp")

        // Resolves the IP string from the QR code; a malformed value throws here, outside the
        // retry loop, to the caller's catch.
        val targetAddress = java.net.InetAddress.getByName(serverIp)
        var lastError: Throwable? = null
        val maxRetries = 15
        // 退避延迟：首次 200ms，逐步增加到 3s
        val delays = longArrayOf(200, 400, 600, 800, 1000, 1200, 1500, 1500, 2000, 2000, 2500, 2500, 3000, 3000, 3000)
        try {
            // The 15-second cap ends the loop before all 15 slots are used. The delays alone add
            // up to 13.7 s over 11 tries, and the 12th delay of 2.5 s goes past 15 s even if every
            // connect failed instantly. The timeout exception is caught below and turns into null.
            withTimeout(15_000) {
                for (i in 0 until maxRetries) {
                    // Each try first waits its slot in the table, so the first connect happens 200
                    // ms in and later gaps grow to 3 s.
                    delay(delays[i])
                    try {
                        connection.connectSuspend(targetAddress)
                        AndroidLog.d(TAG, "TCP 连接成功 (attempt ${i + 1}/$maxRetries)")
                        return@withTimeout
                    } catch (e: Throwable) {
                        lastError = e
                        AndroidLog.d(TAG, "TCP 连接重试 ${i + 1}/$maxRetries: ${e.message}")
                    }
                }
                // Reached only if all tries finish inside the cap; the last error is rethrown so
                // the catch below logs it.
                throw lastError ?: RuntimeException("TCP connect failed after $maxRetries attempts")
            }
        } catch (e: Throwable) {
            AndroidLog.e(TAG, "TCP 连接失败: ${e.message}")
            // The connection is closed on every connect failure so a half-open socket is not left
            // behind.
            connection.closeConnectionIfActive()
            return null
        }

        AndroidLog.d(TAG, "TCP 连接成功，开始握手...")
        return try {
            // The handshake gives the remote name and both addresses; any error or timeout here
            // also closes the connection and returns null.
            val hs = connection.waitHandshaking()
            AndroidLog.d(TAG, "热点握手成功: remote=${hs.remoteDeviceName}")
            hs
        } catch (e: Throwable) {
            AndroidLog.e(TAG, "握手超时: ${e.message}")
            connection.closeConnectionIfActive()
            null
        }
    }

    /**
     * 显示连接成功 UI
     */
    @SuppressLint("CheckResult")
    private suspend fun showConnectedUi(
        handshake: P2pConnectionState.Handshake,
        connection: P2pConnection,
        result: HotspotQrCode.HotspotParsedResult,
    ) {
        // The base state is updated to the Connected status and the handshake, so the base class
        // and the transfer screen use this TCP connection. blockingGet blocks this IO thread until
        // the update is applied.
        updateState { oldState ->
            oldState.copy(
                p2pHandshake = Optional.of(
                    P2pHandshake(
                        connection,
                        handshake.localAddress.address,
                        handshake.remoteAddress.address,
                        handshake.remoteDeviceName,
                    )
                ),
                connectionStatus = ConnectionStatus.Connected,
            )
        }.blockingGet()

        // Runs p2pConnectState(true) for the shared success handling, including events and the
        // guard reset, then overrides its name and avatar with the QR code's alias and avatar
        // index.
        withContext(Dispatchers.Main) {
            isHotspotConnecting = false
            p2pConnectState(true, handshake.remoteDeviceName)
            // An empty QR alias falls back to the name the sender gave in the handshake.
            val displayAlias = result.alias.ifEmpty { handshake.remoteDeviceName }
            binding.layoutConnectSuccess.connectDeviceName.text = displayAlias
            binding.layoutConnectSuccess.connectDeviceAvatar.setImageResource(AvatarUtils.getAvatar(result.avatarIndex))
            updateSearchState(SearchState.CONNECTED)
        }
    }

    /**
     * 等待 TCP 连接关闭 → 重置状态 → 清理后回到搜索页
     */
    @SuppressLint("CheckResult")
    private suspend fun waitForHotspotDisconnect(connection: P2pConnection) {
        // Suspends until the TCP session ends, whether closed by either side or by an error.
        connection.waitClose()
        AndroidLog.d(TAG, "热点连接已关闭")
        connection.closeConnectionIfActive()
        hotspotP2pConnection = null
        try {
            LocalHotspotManager.disconnectFromHotspot(requireContext())
        } catch (e: Exception) {
            AndroidLog.e(TAG, "disconnectFromHotspot 异常: ${e.message}")
        }
        // Clears the connection, the handshake and the Connected status from the base state so the
        // next connection starts from scratch.
        updateState { oldState ->
            oldState.copy(
                wifiP2PConnection = Optional.empty(),
                p2pHandshake = Optional.empty(),
                connectionStatus = ConnectionStatus.NoConnection,
            )
        }.blockingGet()
        withContext(Dispatchers.Main) {
            // isConnect is set directly rather than through p2pConnectState, so the reset is done
            // here instead: the list is cleared, the camera restarts and the countdown restarts if
            // BLE data was seen.
            connectReceiveViewModel.isConnect = false
            updateSearchState(SearchState.LOADING)
            // 热点断开：清空设备列表
            deviceAdapter.setNewInstance(null)
            dismissLoading()
            restartCamera()
            if (bleDataReceived) startTimer()
        }
    }

    /**
     * 振动反馈
     */
    @RequiresApi(Build.VERSION_CODES.R)
    internal fun triggerVibration() {
        // CONFIRM feedback exists only from API 30, which is why the caller checks the SDK
        // version.
        view?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    @Volatile
    private var isQrProcessing = false

    /**
     * 启动相机预览
     * - 使用 CameraX + ZXing 识别二维码
     * - 使用 PreviewView 显示预览
     */
    @OptIn(ExperimentalGetImage::class)
    private fun startCameraPreview() {
        // Also called from the permission callback and restartCamera; an already running preview
        // is not rebound.
        if (isCameraStarted) return

        // Without a back camera, the permission-refused panel is shown instead and isCameraStarted
        // stays false.
        if (!hasBackCamera()) {
            AndroidLog.d(TAG, "设备无后置摄像头，跳过相机预览")
            Toast.makeText(requireContext(), R.string.connect_receive_no_back_camera, Toast.LENGTH_SHORT).show()
            updateCameraPermissionUI(false)
            return
        }

        // Both flags are set before CameraX has finished starting, so an overlapping call returns
        // early at the isCameraStarted check.
        binding.pagCodeScan.visibility = View.VISIBLE

        isCameraStarted = true
        cameraPermissionGranted = true
        updateCameraPermissionUI(true)

        // A new PreviewView is created each time and fills the container.
        binding.cameraPreviewView.removeAllViews()
        val previewView = PreviewView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.cameraPreviewView.addView(previewView)

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider future completes asynchronously; the listener runs on the main thread,
        // where the views and the lifecycle binding are touched.
        cameraProviderFuture.addListener({
            try {
                val provider = cameraProviderFuture.get()
                cameraProvider = provider

                val preview = Preview.Builder().build().apply {
                    setSurfaceProvider(previewView.surfaceProvider)
                }

                // One reader is built per camera start and reused for every frame. The hints limit
                // decoding to QR codes.
                val reader = MultiFormatReader().apply {
                    setHints(
                        mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
                    )
                }

                // KEEP_ONLY_LATEST drops frames that arrive while one is being decoded, so the
                // queue never grows.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .apply {
                        // Runs on the single analysis thread. Each frame is converted to NV21,
                        // binarized and decoded; frames without a QR code throw NotFoundException,
                        // which is ignored.
                        setAnalyzer(analysisExecutor) { imageProxy ->
                            try {
                                if (imageProxy.image != null) {
                                    val nv21 = imageProxyToNv21(imageProxy)
                                    val source = PlanarYUVLuminanceSource(
                                        nv21, imageProxy.width, imageProxy.height,
                                        0, 0, imageProxy.width, imageProxy.height, false
                                    )
                                    val bitmap = BinaryBitmap(HybridBinarizer(source))
                                    try {
                                        val text = reader.decode(bitmap).text
                                        val hotspotResult = HotspotQrCode.parse(text)
                                        // Decoded text that HotspotQrCode.parse does not accept is
                                        // ignored and scanning continues.
                                        if (hotspotResult != null) {
                                            // 防止重复处理 QR 码
                                            if (isQrProcessing) {
                                                AndroidLog.d(TAG, "QR码已在处理中，跳过重复扫码")
                                                return@setAnalyzer
                                            }
                                            // Set on the analyzer thread before hopping to Main,
                                            // so frames still queued cannot start a second
                                            // connection.
                                            isQrProcessing = true
                                            AndroidLog.d(TAG, "QR码解析成功: ssid=${hotspotResult.hotspotInfo.ssid}")
                                            // Camera stop and connection start run on Main because
                                            // they touch views and lifecycleScope jobs.
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                    triggerVibration()
                                                }
                                                stopCamera()
                                                connectViaHotspot(hotspotResult)
                                            }
                                        }
                                    } catch (_: NotFoundException) {
                                        // 未识别到二维码，忽略
                                    }
                                }
                            } catch (e: Exception) {
                                AndroidLog.e(TAG, "ZXing QR scan error: ${e.message}")
                            } finally {
                                // Every frame is closed, including after errors and early returns;
                                // otherwise CameraX would deliver no more frames.
                                imageProxy.close()
                            }
                        }
                    }

                // Back camera only, as checked by hasBackCamera.
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    provider.unbindAll()
                    // Bound to the fragment's own lifecycle, so the camera also stops when the
                    // fragment stops. A bind failure is only logged, and the flags stay set.
                    provider.bindToLifecycle(this@ConnectReceiveFragment, cameraSelector, preview, imageAnalysis)
                } catch (e: Exception) {
                    AndroidLog.e(TAG, "CameraX bind failed: ${e.message}", e)
                }
            } catch (e: Exception) {
                // If the provider cannot be obtained, the flags and views are reset and the
                // permission-refused panel is shown.
                AndroidLog.e(TAG, "CameraX init failed: ${e.message}", e)
                isCameraStarted = false
                cameraProvider = null
                binding.cameraPreviewView.removeAllViews()
                updateCameraPermissionUI(false)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Returns true if any camera reports a back-facing lens; any error while querying counts as no
     * back camera.
     */
    private fun hasBackCamera(): Boolean {
        return try {
            val cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.cameraIdList.any { cameraId ->
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            }
        } catch (e: Exception) {
            AndroidLog.e(TAG, "检查后置摄像头失败: ${e.message}", e)
            false
        }
    }
}
