/*
 * Runs the old phone's side of a one-key clone: a waiting screen with a hotspot QR code, then a
 * list of file categories to pick and send once a new phone connects. Each hotspot session runs as
 * one coroutine (qrGenerateJob). It creates either a LocalOnlyHotspot or a Wi-Fi P2P group, draws
 * the QR code, then serves TCP until the peer's connection closes; its finally block always resets
 * the QR area and tears the network down. Connection results reach p2pConnectState, which swaps
 * the layouts and sets connctSuc, the flag that sending checks first. isHotspotMode,
 * isP2pGroupHotspot and hotspotP2pConnection are shared by the session, cleanupHotspotConnection
 * and onDestroy, and a new session is started only after the old one is cancelled and joined.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.permission.base.IPermission
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.garsadex.transfer.transferproto.p2pconn.bindSuspend
import com.garsadex.transfer.transferproto.p2pconn.waitClose
import com.garsadex.transfer.transferproto.p2pconn.waitHandshaking
import com.simple.overseas.log.AppsFlyerEventUtils
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.decodeBoolean
import com.simple.overseas.utils.decodeString
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneMainSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipManager
import com.quabebex.phonecloneapp.phonetransfer.ui.data.CloneFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.DisConnectTipDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.GuideTopPopup
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.NewerAssessDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferModeSelectDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.feedback.FeedBackActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.PayActivityResultContract
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.share.ShareActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2
import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils
import com.quabebex.phonecloneapp.phonetransfer.util.PermissionUitl2
import com.quabebex.phonecloneapp.phonetransfer.util.Permissions
import com.quabebex.phonecloneapp.phonetransfer.util.ScreenUtils
import com.quabebex.phonecloneapp.phonetransfer.util.apputil.TimerUtils
import com.quabebex.phonecloneapp.phonetransfer.util.dp2px
import com.quabebex.phonecloneapp.phonetransfer.util.requestPermissions
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.HotspotQrCode
import com.x.mylibrary.util.LocalHotspotManager
import app.ble.BluetoothScanner
import app.remoteconfig.RemoteConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.net.InetAddress
import java.util.Optional
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

/**
 * Implements the WifiP2pConnectionFragment callbacks (isOpenP2p, goFileActivity, localDevcieName,
 * p2pConnectState, scanP2pDeviceResult) and adds its own hotspot path alongside them.
 */
class CloneSelectFragment :
    WifiP2pConnectionFragment<FragmentCloneMainSelectBinding>() {
    /**
     * activityViewModels scopes this to the host activity, so the detail fragments reached through
     * nav_fragment_clone share the same instance and its LiveData.
     */
    private val fileCloneViewModel: FileCloneViewModel by activityViewModels()
    /**
     * Whole minutes of estimated transfer time, written by showTransferEstimate and handed to
     * TransferActivity in goFileActivity.
     */
    private var duration: Float = 0f
    private var itemListAdapter: ChoseItemListAdapter? = null
    /**
     * Stays empty until localDevcieName receives a non-empty name; showGuidePopupIfNoName and
     * startTimerCheck read the empty state as "no name yet".
     */
    private var localDeviceName: String = ""
    /**
     * Becomes true once BLE advertising has started, so a repeat of the same name does not restart
     * it.
     */
    private var isSendDevice: Boolean = false
    /**
     * Handle of the countdown started by startTimer; stopTimer cancels it and sets it back to
     * null.
     */
    private var timerJob: Job? = null

    /** 是否已经上报过连接结果事件（避免重复上报） */
    private var hasReportedConnectResult = false

    /** 是否处于热点兜底模式 */
    var isHotspotMode = false

    /** 当前手机是否作为热点（组主）发起的，影响清理逻辑 */
    var isP2pGroupHotspot = false

    /** 热点模式下的 P2pConnection（用于 bind/handshake） */
    var hotspotP2pConnection: P2pConnection? = null

    /** 当前热点信息 */
    var currentHotspotInfo: LocalHotspotManager.HotspotInfo? = null

    /** 当前传输模式 */
    var transferMode: TransferModeSelectDialog.Mode = TransferModeSelectDialog.Mode.WIFI_DIRECT

    /**
     * Scoped to this fragment; holds connctSuc, the selected file list and the total-size LiveData
     * behind the estimate.
     */
    val cloneSelectFragmentViewModel: CloneSelectFragmentViewModel by viewModels()

    /**
     * At most one hotspot session is meant to run; paths that must wait for the old session's
     * cleanup cancel and join this job before generateQrCode starts the next.
     */
    private var qrGenerateJob: Job? = null
    /**
     * Builds the waiting screen in order (title, handlers, observers, list, avatar, step texts),
     * then starts the first hotspot session so a QR code is loading as soon as the screen shows.
     */
    override fun init(): Boolean {
        // Title
        binding.layoutSelectPageTitle.tvTitle.text = getString(R.string.choose_file)
        // The feedback icon stays visible only when e.m() returns true.
        if (!com.bumptech.glide.e.m()) {
            binding.layoutSelectPageTitle.ivFeedback.isVisible = false
        }
        // 初始化连接方式文案（默认 WiFi P2P）
        binding.layoutSelectPageTitle.tvConnectMode.text = getString(R.string.connection_mode_wifi_direct)
        // Starts the mode switch in agreement with originalLayout, which p2pConnectState later
        // shows on connect.
        syncConnectModeVisibility()
        // Event
        initEvent()
        // Observe
        observe()
        // RecyclerView
        initRecyclerView()
        // The ad logo on the send button shows only when e.f() returns exactly 1; the same call
        // later decides the pay path in sendFilesBefore.
        if (com.bumptech.glide.e.f() == 1) {
            binding.ivBtnSendAdLogo.isVisible = true
        } else {
            binding.ivBtnSendAdLogo.isVisible = false
        }
        // Avatar + device name
        initDeviceName()
        // 显示等待连接区域
        binding.connectedLayoutGroup.isVisible = true
        // Step icons
        binding.layoutToBeConnected.layoutStep1.ivSteps.setImageResource(
            R.drawable.icon_waiting_1
        )
        binding.layoutToBeConnected.layoutStep2.ivSteps.setImageResource(
            R.drawable.icon_waiting_2
        )
        binding.layoutToBeConnected.layoutStep3.ivSteps.setImageResource(
            R.drawable.icon_waiting_3
        )
        binding.layoutToBeConnected.tvStepsTitle.text =
            getString(R.string.clone_waiting_title)
        // Step 1
        val v1 = getString(R.string.clone_steps_1, getString(R.string.clone_steps_1_params))
        binding.layoutToBeConnected.layoutStep1.tvSteps.text = v1
        // LinkBuilder finds the parameter substring inside the formatted text and styles it bold
        // and black, with no underline and no highlight; steps 2 and 3 repeat the same pattern.
        LinkBuilder.on(binding.layoutToBeConnected.layoutStep1.tvSteps)
            .setText(v1).addLink(
                Link(getString(R.string.clone_steps_1_params))
                    .setBold(true)
                    .setTextColor(Color.BLACK)
                    .setUnderlined(false)
                    .setHighlightAlpha(0f)
            ).build()
        // Step 2
        val v2 = getString(R.string.clone_steps_2, getString(R.string.clone_steps_2_params))
        binding.layoutToBeConnected.layoutStep2.tvSteps.text = v2
        LinkBuilder.on(binding.layoutToBeConnected.layoutStep2.tvSteps)
            .setText(v2).addLink(
                Link(getString(R.string.clone_steps_2_params))
                    .setBold(true)
                    .setTextColor(Color.BLACK)
                    .setUnderlined(false)
                    .setHighlightAlpha(0f)
            ).build()
        // Step 3
        val v3 = getString(R.string.clone_steps_3, getString(R.string.clone_steps_3_params))
        binding.layoutToBeConnected.layoutStep3.tvSteps.text = v3
        LinkBuilder.on(binding.layoutToBeConnected.layoutStep3.tvSteps)
            .setText(v3).addLink(
                Link(getString(R.string.clone_steps_3_params))
                    .setBold(true)
                    .setTextColor(Color.BLACK)
                    .setUnderlined(false)
                    .setHighlightAlpha(0f)
            ).build()
        // 生成 QR 码
        generateQrCode()
        App.setUnlockEntrance(false)
        onEvent(
            "oldphone_connect_wait"
        )
        return false
    }

    /**
     * The connection-mode switch and binding.originalLayout are never visible together. Call this after every
     * change to binding.originalLayout.
     */
    private fun syncConnectModeVisibility() {
        if (binding.originalLayout.isVisible) {
            binding.layoutSelectPageTitle.tvConnectMode.isVisible = false
        } else {
            binding.layoutSelectPageTitle.tvConnectMode.isVisible = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clone_main_select
    }

    /**
     * 连接模式选择：切换 WiFi P2P / 热点模式。
     */
    private fun showTransferModeOnClick() {
        (requireActivity() as? CloneSelectAndSendActivity)?.showTransferModeDialog()
    }

    /**
     * Only the closed state reacts, with a toast asking the user to turn Wi-Fi on.
     */
    override fun isOpenP2p(isOpen: Boolean) {
        if (!isOpen) {
            Toast.makeText(
                requireActivity(), R.string.toast_open_wifi, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * True whenever this fragment created a P2P group: always in WIFI_DIRECT mode, and in HOTSPOT
     * mode only after LocalOnlyHotspot was unavailable.
     */
    override fun isHotspotFallbackActive(): Boolean {
        return isP2pGroupHotspot
    }

    /**
     * Passes the device alias and the minutes estimate from showTransferEstimate to
     * TransferActivity, along with two fixed true flags.
     */
    override fun goFileActivity(): Intent {
        return TransferActivity.getIntent(
            context,
            true,
            true,
            AppConstants.deviceAlias,
            duration
        )
    }

    /**
     * Empty names are ignored. A non-empty name hides the guide popup, refreshes avatar and alias
     * views, and starts or restarts BLE advertising of this device.
     */
    override fun localDevcieName(device: String) {
        if (device.isNotEmpty()) {
            // 获取到设备名后，隐藏提示气泡
            if (guideTopPopup?.isShow == true) {
                guideTopPopup?.dismiss()
            }
            var bleNameChanged = false
            // A change counts only when a name was already known; the first name after start-up is
            // not a change.
            if (localDeviceName.isNotEmpty() && localDeviceName != device) {
                bleNameChanged = true
            }
            localDeviceName = device
            val deviceName = AppConstants.deviceAlias
            val avatarId = AppConstants.deviceAvatar
            AvatarUtils.applyAvatar(binding.tvCircleDevice, avatarId)
            binding.tvCurDevice.text = deviceName
            binding.tvDeviceTips.text = getString(R.string.string_connect_now)
            Glide.with(requireContext())
                .load(AvatarUtils.getAvatar(avatarId))
                .circleCrop()
                .into(binding.layoutToBeConnected.ivDeviceAvatar)
            // Step 2 设备头像/名称
            binding.layoutToBeConnected.tvDeviceName.text = deviceName

            // 需要等wifi名称获取到
            context?.let {
                // Example: "A" first starts advertising; "A" again returns here; a later "B" stops
                // the old advertising and starts again with the new payload.
                if (isSendDevice && !bleNameChanged) {
                    return
                }
                if (bleNameChanged) {
                    bleSdkService.stop()
                }
                isSendDevice = true
                // 使用 BLE SDK 发送设备信息
                bleSdkService.start(
                    it,
                    "${localDeviceName}|${deviceName}|${avatarId}#"
                )
            }
        }
    }


    private fun generateQrCode() {
        // Cancels the old session without waiting for it; callers that need the old cleanup
        // finished first cancel and join, then call this from invokeOnCompletion.
        qrGenerateJob?.cancel()
        qrGenerateJob = lifecycleScope.launch(Dispatchers.IO) {
            generateQrCode(this)
        }
    }

    /**
     * 创建热点、生成二维码并启动热点 TCP 服务。
     */
    private suspend fun generateQrCode(scope: CoroutineScope) {
        try {
            // Set before anything is created so startHotspotTcpServer does not give up and
            // onDestroy knows a hotspot may need cleanup.
            isHotspotMode = true
            stopTimer()

            // The view changes must run on the main thread while the rest of the session runs on
            // IO.
            withContext(Dispatchers.Main) {
                enterHotspotMode()
            }

            try {
                val ctx = requireContext().applicationContext

                // Returning here still runs the finally block, so the UI is reset and any partial
                // state is cleaned up.
                if (ctx.getSystemService(Context.WIFI_SERVICE) !is WifiManager) {
                    // 无 WifiManager 时直接结束，由 finally 重置 UI 并清理
                    return
                }

                // 根据用户选择使用不同的热点创建策略
                val hotspotInfo = when (transferMode) {
                    // LocalOnlyHotspot is tried first. A null result falls back to a P2P group,
                    // and isP2pGroupHotspot is set so cleanup removes that group later.
                    TransferModeSelectDialog.Mode.HOTSPOT -> {
                        AndroidLog.d(TAG, "尝试 LocalOnlyHotspot...")
                        pauseP2pDiscovery()
                        var info = LocalHotspotManager.createLocalOnlyHotspot(ctx)
                        if (info == null) {
                            AndroidLog.d(TAG, "LocalOnlyHotspot 不可用，降级到 P2P createGroup")
                            isP2pGroupHotspot = true
                            info = createP2pGroupHotspot()
                        }
                        info
                    }

                    // Wi-Fi direct always uses a P2P group, so the group flag is set before
                    // creation; cleanup then removes the group even if creation failed.
                    TransferModeSelectDialog.Mode.WIFI_DIRECT -> {
                        AndroidLog.d(TAG, "Wi-Fi 直连模式：P2P createGroup")
                        pauseP2pDiscovery()
                        isP2pGroupHotspot = true
                        createP2pGroupHotspot()
                    }
                }

                // Throws if the session was cancelled during hotspot creation, before the new
                // hotspot is stored or shown.
                scope.ensureActive()

                if (hotspotInfo != null) {
                    currentHotspotInfo = hotspotInfo
                    AndroidLog.d(TAG, "热点创建成功: SSID=${hotspotInfo.ssid}, IP=${hotspotInfo.serverIp}")

                    val alias = AppConstants.deviceAlias
                    val avatar = AppConstants.deviceAvatar
                    // The QR content combines the hotspot info with this device's alias and
                    // avatar; showQrCode accepts a null bitmap.
                    val qrBitmap = HotspotQrCode.generate(hotspotInfo, alias, avatar)

                    scope.ensureActive()

                    withContext(Dispatchers.Main) {
                        showQrCode(hotspotInfo, qrBitmap)
                    }

                    // Suspends for the whole connection: it returns only after bind or handshake
                    // fails or the peer's connection closes, so the finally below runs at session
                    // end.
                    startHotspotTcpServer(hotspotInfo)

                } else {
                    AndroidLog.e(TAG, "创建热点失败")
                    withContext(Dispatchers.Main) {
                        showHotspotCreateFailed()
                    }
                }
            } catch (e: CancellationException) {
                AndroidLog.d(TAG, "二维码生成已取消")
                throw e
            }
        } catch (e: CancellationException) {
            AndroidLog.d(TAG, "二维码生成已取消")
        } catch (e: Exception) {
            AndroidLog.e(TAG, "二维码生成异常: ${e.message}", e)
        } finally {
            // try-finally 确保所有退出路径都重置 UI 并清理网络状态
            withContext(NonCancellable) {
                // The reset runs on main; resetQrCodeUi returns early if the fragment is no longer
                // added.
                withContext(Dispatchers.Main) { resetQrCodeUi() }
                cleanupHotspotConnection()
                // Runs whichever path created the hotspot, including when creation failed. Once the
                // fragment is detached, onDestroy has done it.
                context?.let { LocalHotspotManager.cleanup(it.applicationContext) }
            }
        }
    }

    /** 二维码生成中：显示加载，清空上一次的二维码和热点信息。 */
    private fun enterHotspotMode() {
        binding.layoutToBeConnected.pbQrLoading.isVisible = true
        binding.layoutToBeConnected.ivQrCode.setImageDrawable(null)
        binding.layoutToBeConnected.tvWifiName.text = ""
        binding.layoutToBeConnected.tvWifiPassword.text = ""
    }

    /**
     * Shows SSID and password next to the QR code, so the other phone can also join by typing
     * them.
     */
    private fun showQrCode(info: LocalHotspotManager.HotspotInfo, bitmap: Bitmap?) {
        binding.layoutToBeConnected.pbQrLoading.isVisible = false
        binding.layoutToBeConnected.ivQrCode.setImageBitmap(bitmap)
        binding.layoutToBeConnected.tvWifiName.text = info.ssid
        binding.layoutToBeConnected.tvWifiPassword.text = info.password
    }

    private fun showHotspotCreateFailed() {
        HotspotConnectionFailedAction(this).invoke()
    }

    /** 热点会话结束：二维码已失效，收起加载并清空。 */
    private fun resetQrCodeUi() {
        if (!isAdded) return
        enterHotspotMode()
        binding.layoutToBeConnected.pbQrLoading.isVisible = false
    }

    /**
     * On Android 11 and later only READ_CONTACTS is requested, then all-files access is checked.
     * Older versions also request the legacy storage permissions and load contacts straight away.
     */
    private fun gettels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermissions(arrayOf<IPermission>(Permissions.READ_CONTACTS), {
                gettelsGranted()
            })
        } else {
            requestPermissions(
                arrayOf<IPermission>(
                    Permissions.READ_CONTACTS,
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ), { fileCloneViewModel.gettels(context) })
        }
    }

    private fun gettelsGranted() {
        // Only reached on Android 11 or later, where isExternalStorageManager exists. Requesting
        // access does not load contacts, so the user taps again after granting.
        if (!Environment.isExternalStorageManager()) {
            context?.let { PermissionUitl2.requestManageExternalStorage(this, it.packageName) }
        } else {
            fileCloneViewModel.gettels(context)
        }
    }

    private fun initDeviceName() {
        val name = AppConstants.deviceAlias
        val avatarId = AppConstants.deviceAvatar

        // Step 1 用户头像 + 名字
        AvatarUtils.applyAvatar(binding.tvCircleDevice, avatarId)
        binding.tvCurDevice.text = name

        // Step 2 设备头像/名称
        Glide.with(requireContext())
            .load(AvatarUtils.getAvatar(avatarId))
            .circleCrop()
            .into(binding.layoutToBeConnected.ivDeviceAvatar)
        binding.layoutToBeConnected.tvDeviceName.text = name

        // 1 秒后仍未获取到设备名时显示提示气泡
        Handler(Looper.myLooper()!!).postDelayed({ showGuidePopupIfNoName() }, 1000L)
    }

    /**
     * Created on first access and cached by lazy; if the activity is null at that moment, the
     * value stays null for the fragment's life. The width passed in is the screen width minus
     * 26dp.
     */
    private val guideTopPopup: BasePopupView? by lazy {
        activity?.let {
            val info = PopupInfo()
            info.a = true
            info.k = false
            info.c = true
            info.h = false
            info.b = false
            info.j = true
            info.e = PopupAnimation.TranslateFromTop
            info.i = true
            info.d = binding.rootLayout
            info.f = ScreenUtils.getScreenSize(requireContext())[0] - 26.dp2px(requireContext())
            info.g = object : SimpleCallback() {}
            GuideTopPopup(it, ImmersionBar.getStatusBarHeight(requireActivity())).apply {
                popupInfo = info
            }
        }
    }

    /**
     * Shows the popup only while no name is known, and never twice over an open popup.
     */
    private fun showGuidePopupIfNoName() {
        if (localDeviceName.isEmpty()) {
            if (guideTopPopup?.isShow == true) return
            guideTopPopup?.show()
        }
    }

    fun initEvent() {

        // 反馈
        binding.layoutSelectPageTitle.ivFeedback.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), FeedBackActivity::class.java
                )
            )
        }
        // 切换连接模式
        binding.layoutSelectPageTitle.tvConnectMode.setOnClickListener {
            showTransferModeOnClick()
        }
        // 刷新二维码
        binding.layoutToBeConnected.tvRefreshQrCode.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                qrGenerateJob?.cancelAndJoin()
            }.invokeOnCompletion {
                // 重新生成 QR 码
                generateQrCode()
            }
        }
        // 下载/分享 App
        binding.layoutToBeConnected.downloadApp.setOnClickListener {
            openShareOnClick()
        }
        // 关闭
        binding.layoutSelectPageTitle.ivBtnBack.setOnClickListener {
            closeActivityOnClick()
        }
        // 发送
        binding.llyBtnSend.setOnClickListener {
            onSendClick()
        }
        // 断开连接
        binding.ivCloseConnect.setOnClickListener {
            onDeviceDisconnectClick()
        }
    }

    private fun closeActivityOnClick() {
        activity?.finish()
    }

    private fun openShareOnClick() {
        startActivity(
            Intent(
                requireContext(), ShareActivity::class.java
            )
        )
    }

    /**
     * Checks run in order: debounce, analytics event, connection flag, then a non-empty selection;
     * only a connected device with selected files reaches sendFilesBefore.
     */
    private fun onSendClick() {
        if (AppUtils.isFastClick()) return
        onEvent("click_newphone_select_send")
        if (!cloneSelectFragmentViewModel.connctSuc) {
            AppUtils.showToast(
                context, getString(R.string.string_device_not_connected)
            )
            return
        }
        if (cloneSelectFragmentViewModel.selectFileBeanList.isNotEmpty()) {
            sendFilesBefore()
        } else {
            AppUtils.showToast(
                context, getString(R.string.home_main_toast1)
            )
        }
    }

    /**
     * Confirming cancels the current session, whose finally closes the connection and hotspot, and
     * then starts a new session with a fresh QR code.
     */
    private fun onDeviceDisconnectClick() {
        context?.let { ctx ->
            DisConnectTipDialog(ctx, object : DisConnectTipDialog.ClickListener {
                override fun ok() {
                    generateQrCode()
                }
            }).show()
        }
    }

    /**
     * Tapping a row toggles its whole category; tapping the arrow opens that category's detail
     * picker.
     */
    private fun initRecyclerView() {
        binding.recycleviewList.layoutManager = LinearLayoutManager(context)
        itemListAdapter =
            ChoseItemListAdapter(
                cloneSelectFragmentViewModel.getCloneSelectList(context), true
            )
        binding.recycleviewList.adapter = itemListAdapter
        itemListAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as CloneFileBean
            changeListState(data)
        }
        itemListAdapter?.addChildClickViewIds(R.id.iv_item_right_arrow)
        itemListAdapter?.setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.data[position] as CloneFileBean
            showPermissionDialogAndToDetail(
                data
            )
        }
    }

    /**
     * The string cases must match the item names from getCloneSelectList and the names refreshUI
     * is given; any other name is ignored. The flag passed is the inverse of the row's current
     * status.
     */
    private fun changeListState(it: CloneFileBean) {
        when (it.name) {
            "Images" -> {
                fileCloneViewModel.imageSelectAll(!it.status)
            }

            "Musics" -> {
                fileCloneViewModel.musicSelectAll(!it.status)
            }

            "Videos" -> {
                fileCloneViewModel.videoSelectAll(!it.status)
            }

            "Contacts" -> {
                fileCloneViewModel.contactSelectAll(!it.status)
            }

            "Apps" -> {
                fileCloneViewModel.apkSelectAll(!it.status)
            }

            "Files" -> {
                fileCloneViewModel.fileSelectAll(!it.status)
            }
        }
    }

    /**
     * The same name strings choose the detail picker; Contacts loads data through gettels instead
     * of navigating.
     */
    private fun showPermissionDialogAndToDetail(data: CloneFileBean) {
        when (data.name) {
            "Images" -> jumpImage()
            "Musics" -> jumpMusic()
            "Videos" -> jumpVideo()
            "Contacts" -> gettels()
            "Apps" -> jumpApp()
            "Files" -> jumpDoc()
        }
    }

    /**
     * On Android 11 and later, a missing all-files access triggers only the request and nothing
     * else. With access granted, apps are loaded before navigating, so the picker observes the
     * shared model. Older versions ask for runtime storage permissions first.
     */
    private fun jumpApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                context?.let { PermissionUitl2.requestManageExternalStorage(this, it.packageName) }
            } else {
                fileCloneViewModel.getApks(context)
                // The fragment's context is cast to Activity to find the NavController of the
                // nav_fragment_clone host.
                val navController =
                    Navigation.findNavController(
                        context as Activity, R.id.nav_fragment_clone
                    )
                navController.navigate(R.id.appSelectFragment)
            }
        } else {
            requestPermissions(
                arrayOf<IPermission>(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ), {
                    fileCloneViewModel.getApks(context)
                    val navController =
                        Navigation.findNavController(
                            context as Activity, R.id.nav_fragment_clone
                        )
                    navController.navigate(R.id.appSelectFragment)
                }
            )
        }
    }

    /**
     * Same flow as jumpApp for documents, plus a toast when the runtime storage permissions are
     * denied on older versions.
     */
    private fun jumpDoc() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                context?.let { PermissionUitl2.requestManageExternalStorage(this, it.packageName) }
            } else {
                fileCloneViewModel.getSystemDocuments(context)
                val navController =
                    Navigation.findNavController(
                        context as Activity, R.id.nav_fragment_clone
                    )
                navController.navigate(R.id.fileSelectFragment)
            }
        } else {
            requestPermissions(
                arrayOf<IPermission>(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ), {
                    fileCloneViewModel.getSystemDocuments(context)
                    val navController =
                        Navigation.findNavController(
                            context as Activity, R.id.nav_fragment_clone
                        )
                    navController.navigate(R.id.fileSelectFragment)
                }) {
                context?.let { ctx ->
                    AppUtils.showToast(ctx, getString(R.string.select_picture_toast1))
                }
            }
        }
    }

    /**
     * Same flow as jumpDoc for photos; the denial toast passes a possibly null context straight to
     * AppUtils.
     */
    private fun jumpImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                context?.let { PermissionUitl2.requestManageExternalStorage(this, it.packageName) }
            } else {
                fileCloneViewModel.getSystemPhotos(context)
                val navController =
                    Navigation.findNavController(
                        context as Activity, R.id.nav_fragment_clone
                    )
                navController.navigate(R.id.imgSelectFragment)
            }
        } else {
            requestPermissions(
                arrayOf<IPermission>(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ), {
                    fileCloneViewModel.getSystemPhotos(context)
                    val navController =
                        Navigation.findNavController(
                            context as Activity, R.id.nav_fragment_clone
                        )
                    navController.navigate(R.id.imgSelectFragment)
                }) {
                AppUtils.showToast(context, getString(R.string.select_picture_toast1))
            }
        }
    }

    /**
     * Same flow for music, navigating to musicSelectFragment.
     */
    private fun jumpMusic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                context?.let { PermissionUitl2.requestManageExternalStorage(this, it.packageName) }
            } else {
                fileCloneViewModel.getSystemMusics(context)
                val navController =
                    Navigation.findNavController(
                        context as Activity, R.id.nav_fragment_clone
                    )
                navController.navigate(R.id.musicSelectFragment)
            }
        } else {
            requestPermissions(
                arrayOf<IPermission>(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ), {
                    fileCloneViewModel.getSystemMusics(context)
                    val navController =
                        Navigation.findNavController(
                            context as Activity, R.id.nav_fragment_clone
                        )
                    navController.navigate(R.id.musicSelectFragment)
                }) {
                AppUtils.showToast(context, getString(R.string.select_picture_toast1))
            }
        }
    }

    /**
     * Same flow for videos; the denial toast checks for a context first.
     */
    private fun jumpVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                context?.let { PermissionUitl2.requestManageExternalStorage(this, it.packageName) }
            } else {
                fileCloneViewModel.getSystemVideos(context)
                val navController =
                    Navigation.findNavController(
                        context as Activity, R.id.nav_fragment_clone
                    )
                navController.navigate(R.id.videoSelectFragment)
            }
        } else {
            requestPermissions(
                arrayOf<IPermission>(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ), {
                    fileCloneViewModel.getSystemVideos(context)
                    val navController =
                        Navigation.findNavController(
                            context as Activity, R.id.nav_fragment_clone
                        )
                    navController.navigate(R.id.videoSelectFragment)
                }) {
                context?.let { ctx ->
                    AppUtils.showToast(ctx, getString(R.string.select_picture_toast1))
                }
            }
        }
    }

    /**
     * Observers use this fragment as lifecycle owner. Each category list is turned into a count
     * and size and applied to its row by name; the total size drives the transfer estimate.
     */
    private fun observe() {
        fileCloneViewModel.appBeanLiveData.observe(
            this, this::onApkSizesLoaded
        )

        fileCloneViewModel.docBeansLiveData.observe(
            this, this::onDocSizesLoaded
        )

        fileCloneViewModel.imgBeansLiveData.observe(
            this, this::onImageSizesLoaded
        )

        fileCloneViewModel.videoBeansLiveData.observe(
            this, this::onVideoSizesLoaded
        )

        fileCloneViewModel.musicBeansLiveData.observe(
            this, this::onMusicSizesLoaded
        )

        fileCloneViewModel.contactBeansLiveData.observe(
            this, this::onContactSizesLoaded
        )
        cloneSelectFragmentViewModel.totalSizeLiveData.observe(
            this, this::showTransferEstimate
        )
    }

    /**
     * cluApkSize calls back with the selected count and byte size, which refreshUI writes into the
     * "Apps" row.
     */
    private fun onApkSizesLoaded(value: ArrayList<MyFileBean>) {
        cloneSelectFragmentViewModel.cluApkSize(value) { count, size ->
            refreshUI(
                "Apps", count, size
            )
        }
    }

    private fun onDocSizesLoaded(value: ArrayList<MyFileBean>) {
        cloneSelectFragmentViewModel.cluDocSize(value) { count, size ->
            refreshUI(
                "Files", count, size
            )
        }
    }

    private fun onImageSizesLoaded(value: ArrayList<MyFileBean>) {
        cloneSelectFragmentViewModel.cluImgSize(value) { count, size ->
            refreshUI(
                "Images", count, size
            )
        }
    }

    private fun onVideoSizesLoaded(value: ArrayList<MyFileBean>) {
        cloneSelectFragmentViewModel.cluVideoSize(value) { count, size ->
            refreshUI(
                "Videos", count, size
            )
        }
    }

    private fun onMusicSizesLoaded(value: ArrayList<MyFileBean>) {
        cloneSelectFragmentViewModel.cluMusicSize(value) { count, size ->
            refreshUI(
                "Musics", count, size
            )
        }
    }

    private fun onContactSizesLoaded(value: ArrayList<MyFileBean>) {
        cloneSelectFragmentViewModel.culContactSize(value) { count, size ->
            refreshUI(
                "Contacts", count, size
            )
        }
    }

    /**
     * Assumes 5 MiB per second. Example: 209,715,200 bytes gives 200 MiB, 40 seconds, and a
     * duration of 0 because whole minutes use integer division; 150 seconds would give 2.0. A null
     * total shows 0 seconds and "0GB".
     */
    private fun showTransferEstimate(value: Long?) {
        val sizeText: String
        val timeText: String
        if (value == null) {
            timeText = getString(R.string.string_number_seconds, "0")
            sizeText = "0GB"
            duration = 0f
        } else {
            sizeText = MimeTypeUtils.formatSize(value)
            val speed = 5L
            val seconds = value / 1024 / 1024 / speed
            timeText = if (seconds >= 60) {
                getString(R.string.string_number_minutes, seconds.toString())
            } else {
                getString(R.string.string_number_seconds, seconds.toString())
            }
            duration = (seconds / 60).toFloat()
        }
        binding.tvFileTransferSize.text =
            getString(R.string.file_transfer_size_title, sizeText)
        binding.tvFileTransferTime.text =
            getString(R.string.file_transfer_time_title, timeText)
    }

    // 更新item数量
    private fun refreshUI(
        updateItemName: String, selectCount: Int, selectSize: Long
    ) {
        if (!this.isAdded) return
        itemListAdapter?.data?.forEachIndexed { index, any ->
            (any as CloneFileBean).also {
                if (updateItemName == it.name) {
                    it.desc =
                    "$selectCount ${getString(R.string.item)} ${MimeTypeUtils.formatSize(selectSize)}"
                    it.status = selectSize > 0
                    itemListAdapter?.notifyItemChanged(
                        index
                    )
                }
            }
        }
    }

    /**
     * The callback runs first, whatever the outcome, to dismiss loading; goSendFile runs only when
     * the model reports success.
     */
    private fun sendFiles(callback: () -> Unit) {
        cloneSelectFragmentViewModel.sendFiles(context) {
            callback()
            if (it) goSendFile()
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val payActivityLauncher = registerForActivityResult(
        PayActivityResultContract()
    ) {
        payResult(it)
    }

    /**
     * While the stored flag first_click_transmission is false, a remote switch (its key chosen by
     * e.b) decides; when on, payType is -1, which skips payment. VIP users skip payType entirely.
     * A payType of 0 opens the pay screen; any other value sends right away under a loading
     * dialog.
     */
    private fun sendFilesBefore() {
        val payType: Int
        if (!decodeBoolean("first_click_transmission", false)) {
            val switchOn = if (com.bumptech.glide.e.b) {
                RemoteConfigHelper.getInstance()
                    .getConfigString("first_click_transmission_switch_by_russia", "false").toBoolean()
            } else {
                RemoteConfigHelper.getInstance()
                    .getConfigString("first_click_transmission_switch", "false").toBoolean()
            }
            payType = if (switchOn) {
                -1
            } else {
                com.bumptech.glide.e.f()
            }
        } else {
            payType = com.bumptech.glide.e.f()
        }
        if (VipManager.isVip()) {
            val loadingDialog = LoadingDialog2.getInstance()
            loadingDialog.show(
                childFragmentManager, "load"
            )
            sendFiles {
                // The send can finish after the activity is gone; the dialog is dismissed only
                // while the activity is still alive.
                if (activity == null) return@sendFiles
                if (requireActivity().isDestroyed || requireActivity().isFinishing) return@sendFiles
                loadingDialog.myDismiss()
            }
            return
        }
        if (payType == 0) {
            payActivityLauncher.launch("clickTransFile")
            return
        }
        val loadingDialog = LoadingDialog2.getInstance()
        loadingDialog.show(
            childFragmentManager, "load"
        )
        sendFiles {
            if (activity == null) return@sendFiles
            if (requireActivity().isDestroyed || requireActivity().isFinishing) return@sendFiles
            loadingDialog.myDismiss()
        }
    }

    /**
     * "none" means the pay screen ended without a result to act on; any other value sends without
     * a loading dialog.
     */
    private fun payResult(it: String) {
        if (it == "none") return
        sendFiles { }
    }

    /**
     * score_tag is written and committed before e.s is checked, so the rating dialog is offered at
     * most once per install, even when e.s returns false that time.
     */
    private fun showNewAssessDialog() {
        val isShow = AppUtils.sharedPrefs.getBoolean("score_tag", false)
        if (!isShow) {
            val edit = AppUtils.sharedPrefs.edit()
            edit.putBoolean("score_tag", true)
            edit.commit()
            if (com.bumptech.glide.e.s(
                    requireContext()
                )
            ) {
                NewerAssessDialog(
                    requireActivity(), NewAssessClickListener(this)
                ).show()
            }
        }
    }

    /**
     * Called by the base connection flow and by the hotspot server, always on main. Setting
     * hasReportedConnectResult blocks later "oldphone_connect_fail" reports from onDestroy, the
     * timer or a handshake timeout.
     */
    override fun p2pConnectState(isConnect: Boolean, deviceName: String) {
        cloneSelectFragmentViewModel.connctSuc = isConnect
        if (isConnect) {
            encode("first_connect_success", true)
            hasReportedConnectResult = true
            onEvent("oldphone_connect_success")
            AppsFlyerEventUtils.sendAFEvent("af_phone_clone_connect")
            // deviceName 格式: "deviceAlias|deviceAvatar"
            val parts = deviceName.split("|")
            // Examples: "Tom|3" gives Tom and 3; "Tom" gives Tom and 0; "Tom|x" gives Tom and 0
            // because x is not an integer.
            val aliasName = if (parts.size >= 2) parts[0] else deviceName
            val avatarId = if (parts.size >= 2) parts[1].toIntOrNull() ?: 0 else 0
            Toast.makeText(
                requireActivity(),
                getString(
                    R.string.connected_to_re_success,
                    aliasName
                ), Toast.LENGTH_SHORT
            ).show()
            binding.connectedLayoutGroup.isVisible = false
            binding.originalLayout.isVisible = true
            binding.tvDeviceTips.isVisible = false
            binding.groupNewPhone.isVisible = true
            AvatarUtils.applyAvatar(binding.tvCircleNewDevice, avatarId)
            binding.tvNewDevice.text = aliasName
            binding.ivCloseConnect.isVisible = true

            onEvent("show_newphone_select")
            showNewAssessDialog()
        } else {
            hasReportedConnectResult = true
            onEvent("oldphone_connect_fail")
            binding.tvDeviceTips.isVisible = true
            binding.groupNewPhone.isVisible = false
            binding.ivCloseConnect.isVisible = false
        }
        // Must run after binding.originalLayout changes, because the mode switch is shown only while binding.originalLayout
        // is hidden.
        syncConnectModeVisibility()
    }

    /**
     * Peer scan results are not shown on this screen.
     */
    override fun scanP2pDeviceResult(map: List<WifiP2pConnectionFragment.Companion.P2pPeer>?) {
    }

    /**
     * Sends a user_leave failure if no result was reported yet. When hotspot mode is on, it also
     * closes the connection, removes a group this fragment created and cleans LocalHotspotManager,
     * all before super.onDestroy.
     */
    override fun onDestroy() {
        if (!hasReportedConnectResult) {
            hasReportedConnectResult = true
            onEvent("oldphone_connect_fail", "user_leave")
        }
        cloneSelectFragmentViewModel.clearData()
        bleSdkService.stop()

        // 如果当前处于热点模式，在 Fragment 销毁时确保热点被清理（防泄漏）
        if (isHotspotMode) {
            hotspotP2pConnection?.closeConnectionIfActive()
            hotspotP2pConnection = null
            if (isP2pGroupHotspot) {
                wifiP2pManager?.removeGroup(wifiChannel, null)
                isP2pGroupHotspot = false
            }
            LocalHotspotManager.cleanup(requireContext())
        }

        super.onDestroy()
    }

    /**
     * The first access, even the stop in onDestroy, fetches the shared BluetoothScanner instance.
     */
    private val bleSdkService: BluetoothScanner by lazy { BluetoothScanner.getInstance() }

    // ============================================================================================
    // 连接模式切换
    // ============================================================================================

    /**
     * 连接方式发生变化时切换 transferMode，完成后重新生成对应类型的二维码。
     */
    fun onTransferModeChanged(mode: TransferModeSelectDialog.Mode) {
        // Picking the current mode again does nothing. Otherwise the new mode is stored first, so
        // the next session's when branch reads it.
        if (transferMode == mode) return
        transferMode = mode
        lifecycleScope.launch(Dispatchers.IO) {
            // The old session's cleanup (its finally) ends before the new mode's hotspot starts.
            qrGenerateJob?.cancelAndJoin()
        }.invokeOnCompletion {
            generateQrCode()
        }
    }

    /**
     * 更新主界面上连接方式切换按钮的显示文本。
     */
    fun updateConnectModeText(mode: TransferModeSelectDialog.Mode) {
        // The when covers both modes, so a new Mode value would fail to compile here until it is
        // added.
        binding.layoutSelectPageTitle.tvConnectMode.text = when (mode) {
            TransferModeSelectDialog.Mode.WIFI_DIRECT -> getString(R.string.connection_mode_wifi_direct)
            TransferModeSelectDialog.Mode.HOTSPOT -> getString(R.string.connection_mode_hotspot)
        }
    }

    /**
     * Sets visibility directly; the next syncConnectModeVisibility call replaces it based on
     * originalLayout.
     */
    fun setConnectModeSwitchVisible(visible: Boolean) {
        binding.layoutSelectPageTitle.tvConnectMode.isVisible = visible
    }

    /**
     * 取消热点模式并清理热点连接。
     */
    private fun cancelHotspotAndResumeP2p() {
        if (!isHotspotMode) return
        isHotspotMode = false
        lifecycleScope.launch(Dispatchers.IO) {
            cleanupHotspotConnection()
        }
    }

    /**
     * 清理当前热点模式的连接和资源。
     * 包括关闭 P2pConnection、停止 P2P 群组热点。
     */
    suspend fun cleanupHotspotConnection() {
        // 1. 关闭 P2pConnection
        hotspotP2pConnection?.closeConnectionIfActive()
        hotspotP2pConnection = null
        // 2. 仅 P2P 群组热点需要停止并恢复 P2P 搜索状态
        if (!isP2pGroupHotspot) return
        stopP2pGroupHotspot()
        isP2pGroupHotspot = false
        resetP2pChannel()
    }

    /**
     * 停止当前热点：P2P 群组热点或本地热点。
     */
    suspend fun stopCurrentHotspot() {
        if (isP2pGroupHotspot) {
            AndroidLog.d(TAG, "关闭 P2P 群组热点...")
            stopP2pGroupHotspot()
            isP2pGroupHotspot = false
        } else {
            LocalHotspotManager.stopLocalOnlyHotspot()
        }
    }

    /**
     * 热点模式下作为 TCP Server：bind、等待握手，连接关闭后恢复 P2P 搜索。
     */
    @SuppressLint("CheckResult")
    suspend fun startHotspotTcpServer(hotspotInfo: LocalHotspotManager.HotspotInfo) {
        AndroidLog.d(
            TAG,
            "热点 TCP Server: 准备启动, serverIp=${hotspotInfo.serverIp}, ssid=${hotspotInfo.ssid}"
        )
        // The local name uses the same "alias|avatar" format that p2pConnectState splits for
        // remote names.
        val connection = P2pConnection(
            "${AppConstants.deviceAlias}|${AppConstants.deviceAvatar}",
            AndroidLog
        )
        // Stored before the mode check so cleanup paths can close it even if this call returns
        // early.
        hotspotP2pConnection = connection
        if (!isHotspotMode) {
            AndroidLog.d(TAG, "用户取消热点模式，放弃 bind")
            return
        }
        connection.addObserver(SenderConnectionObserver(this))
        // runCatching captures any throwable from resolving the IP or binding and turns it into
        // the failure branch below.
        val bindResult = runCatching {
            val address = InetAddress.getByName(hotspotInfo.serverIp)
            AndroidLog.d(TAG, "热点 TCP Server: 开始 bind ${hotspotInfo.serverIp}")
            connection.bindSuspend(address)
            AndroidLog.d(TAG, "热点 TCP Server: bind 成功, 开始监听")
        }
        if (bindResult.isFailure) {
            AndroidLog.e(TAG, "热点 TCP bind 失败: ${bindResult.exceptionOrNull()?.message}")
            // The hotspot is stopped first. The QR code is regenerated once this session has
            // fully ended.
            stopCurrentHotspot()
            withContext(Dispatchers.Main) {
                // The job cancelled and joined is the one running this call, so generateQrCode
                // runs only after this call returns and the session's finally finishes.
                lifecycleScope.launch(Dispatchers.IO) {
                    qrGenerateJob?.cancelAndJoin()
                }.invokeOnCompletion { generateQrCode() }
            }
            return
        }
        // The value from e.g() is read as seconds here; startTimer passes the same call to its
        // countdown.
        val timeout = com.bumptech.glide.e.g()
        AndroidLog.d(TAG, "热点 TCP Server 等待接收端连接 (waitHandshaking, timeout=${timeout}s)...")
        val handshakeResult = runCatching {
            withTimeout(timeout.seconds) {
                connection.waitHandshaking()
            }
        }
        // A handshake timeout is reported only if no result was reported before, then the
        // connection and hotspot are closed and a new session is scheduled the same way as after a
        // failed bind.
        if (handshakeResult.isFailure) {
            AndroidLog.e(TAG, "热点握手超时: ${handshakeResult.exceptionOrNull()?.message}")
            if (!hasReportedConnectResult) {
                hasReportedConnectResult = true
                onEvent("oldphone_connect_fail", "handshake_timeout")
            }
            connection.closeConnectionIfActive()
            stopCurrentHotspot()
            withContext(Dispatchers.Main) {
                lifecycleScope.launch(Dispatchers.IO) {
                    qrGenerateJob?.cancelAndJoin()
                }.invokeOnCompletion { generateQrCode() }
            }
            return
        }
        val handshake = handshakeResult.getOrThrow()
        AndroidLog.d(TAG, "热点握手成功: remote=${handshake.remoteDeviceName}")
        // Stores the handshake in the connection state as Connected; blockingGet blocks this IO
        // thread until the update completes.
        updateState { oldState ->
            oldState.copy(
                p2pHandshake = Optional.of(
                    WifiP2pConnectionFragment.Companion.P2pHandshake(
                        connection,
                        handshake.localAddress.address,
                        handshake.remoteAddress.address,
                        handshake.remoteDeviceName
                    )
                ),
                connectionStatus = WifiP2pConnectionFragment.Companion.ConnectionStatus.Connected
            )
        }.blockingGet()
        withContext(Dispatchers.Main) {
            // Switched to main because p2pConnectState updates views.
            p2pConnectState(true, handshake.remoteDeviceName)
        }
        connection.addObserver(object : P2pConnectionObserver {
            override fun onNewState(s: P2pConnectionState) {
            }

            override fun requestTransferFile(
                handshake: P2pConnectionState.Handshake,
                isReceiver: Boolean
            ) {
            }
        })
        // Suspends for as long as the peer stays connected.
        connection.waitClose()
        AndroidLog.d(TAG, "热点连接已关闭，恢复到 P2P 搜索状态")
        // After close the UI returns to the waiting state and the hotspot is stopped. The
        // session's finally then clears the QR code; this path starts no new session by itself.
        withContext(Dispatchers.Main) {
            p2pConnectState(false, "")
        }
        hotspotP2pConnection?.closeConnectionIfActive()
        hotspotP2pConnection = null
        stopCurrentHotspot()
        resetP2pChannel()
        AndroidLog.d(TAG, "P2P 搜索已恢复，等待新设备连接")
    }

    /**
     * 启动计时器：n 秒后检查是否有设备连接，无连接则提示用户。
     */
    private fun startTimer() {
        timerJob = TimerUtils.countDownCoroutines(
            com.bumptech.glide.e.g(),
            1L,
            1000L,
            { startTimerTick(it) },
            { startTimerCheck() },
            lifecycleScope
        )
    }

    /**
     * 每次计时回调：已获取到 WiFi 设备名则停止计时。
     */
    private fun startTimerTick(it: Long) {
        // The literal "null" is the stored default and means no Wi-Fi device name yet; any other
        // value stops the countdown.
        if (decodeString(
                "wifi_device_name", "null"
            ) != "null"
        ) stopTimer()
    }

    /**
     * Acts only when still added, with no stored Wi-Fi device name and no connection; it then
     * reports timer_timeout at most once and shows the guide popup unless already open.
     */
    private fun startTimerCheck() {
        if (!this.isAdded) return
        if (decodeString(
                "wifi_device_name", "null"
            ) != "null"
        ) return
        if (cloneSelectFragmentViewModel.connctSuc) return
        if (!hasReportedConnectResult) {
            hasReportedConnectResult = true
            onEvent("oldphone_connect_fail", "timer_timeout")
        }
        // 若仍无连接，展示引导气泡提示用户
        if (guideTopPopup?.isShow != true) guideTopPopup?.show()
    }

    /**
     * Clearing the reference after cancel lets a later startTimer keep a fresh handle without
     * touching the old job.
     */
    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }
}
