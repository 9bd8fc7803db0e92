/*
 * Lets the sending phone pick apps, contacts, images, music, documents and videos in six child
 * fragments while it waits for a receiver, then routes the send through a VIP check or a paywall.
 * On start, generateQrCode creates a LocalOnlyHotspot or a Wi-Fi P2P group on an IO coroutine and
 * shows the credentials as a QR code. It then hands the session to startHotspotTcpServer, which
 * binds a P2pConnection, waits for the handshake and suspends until the connection closes. State
 * changes flow from the connection observers into updateState and p2pConnectState, which set
 * connctSuc and swap the waiting card for the connected header. The fields hotspotP2pConnection,
 * isHotspotMode and isP2pGroupHotspot are shared by the session coroutine, the refresh path and
 * onDestroy, and they decide which teardown runs. A new session must come after onRefreshQrCode,
 * which joins the old job and releases its connection and channel before generateQrCode starts
 * again.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionObserver
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.garsadex.transfer.transferproto.p2pconn.bindSuspend
import com.garsadex.transfer.transferproto.p2pconn.waitClose
import com.garsadex.transfer.transferproto.p2pconn.waitHandshaking
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.decodeBoolean
import com.simple.overseas.utils.decodeString
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipManager
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.DisConnectTipDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.GuideTopPopup
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.NewerAssessDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferModeSelectDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.share.ShareActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferActivity
import com.quabebex.phonecloneapp.phonetransfer.util.dp2px
import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2
import com.quabebex.phonecloneapp.phonetransfer.util.PermissionUitl2
import com.quabebex.phonecloneapp.phonetransfer.util.Permissions
import com.quabebex.phonecloneapp.phonetransfer.util.ScreenUtils
import com.quabebex.phonecloneapp.phonetransfer.util.requestPermissions
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils
import com.quabebex.phonecloneapp.phonetransfer.util.apputil.TimerUtils
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.LocalHotspotManager
import app.ble.BluetoothScanner
import app.remoteconfig.RemoteConfigHelper
import java.net.InetAddress
import java.util.Optional
import kotlin.time.Duration.Companion.seconds
import android.content.Context
import android.net.wifi.WifiManager
import com.x.mylibrary.util.HotspotQrCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A WifiP2pConnectionFragment bound to FragmentSelectBinding; it fills in the base class's hooks
 * such as init, getLayoutId, goFileActivity, localDevcieName and p2pConnectState.
 */
class SelectFragment : WifiP2pConnectionFragment<FragmentSelectBinding>() {

    /**
     * activityViewModels scopes this to the host activity, so the selection list and
     * totalSizeLiveData read here are the activity's own instance; onDestroy clears it.
     */
    private val fileCloneViewModel: FileTransferViewModel by activityViewModels()

    /**
     * Each child fragment field stays null until its tab is first opened. The jump methods then
     * add it to fl_container and afterwards only hide and show it, so a tab keeps its state while
     * this fragment lives.
     */
    private var selectPictureFragment: SelectPictureFragment? = null

    private var selectMusicFragment: SelectMusicFragment? = null

    private var selectAppFragment: SelectAppFragment? = null

    private var selectDocFragment: SelectDocumentFragment? = null
    private var selectCallFragment: SelectCall2Fragment? = null

    private var selectVideoFragment: SelectVideoFragment? = null

    /**
     * Set only by startTimer; stopTimer cancels it and clears it.
     */
    private var timerJob: Job? = null

    /**
     * Resolved on first use to the BluetoothScanner singleton; localDevcieName starts it and
     * onDestroy stops it.
     */
    private val bleSdkService: BluetoothScanner by lazy { createBleSdkService() }
    /**
     * True once BLE advertising has started for the current name; p2pConnectState resets it to
     * false so the next localDevcieName call advertises again.
     */
    private var isSendDevice: Boolean = false

    /**
     * Stays empty until localDevcieName reports a non-empty name. initDeviceNameTimeout treats
     * empty as "no name yet", and a later different value counts as a name change that restarts
     * advertising.
     */
    private var localDeviceName = ""
    /**
     * Built on first access, so the binding's rootLayout and an attached activity must exist at
     * that moment.
     */
    private val guideTopPopup: BasePopupView by lazy { createGuideTopPopup() }


    // Transfer mode switching
    private var transferMode = TransferModeSelectDialog.Mode.WIFI_DIRECT

    // Hotspot mode instance
    private var currentHotspotInfo: LocalHotspotManager.HotspotInfo? = null
    /**
     * Set in startHotspotTcpServer as soon as the connection exists, before bind, so that
     * cleanupHotspotConnection, disconnect, onDestroy and the end of the session can close it. The
     * teardown paths other than disconnect also null it.
     */
    private var hotspotP2pConnection: P2pConnection? = null
    /**
     * Set true by generateQrCode at the start of each session and cleared only by
     * cancelHotspotAndResumeP2p. startHotspotTcpServer refuses to bind when it is false, and
     * onDestroy tears the channel down only when it is true.
     */
    private var isHotspotMode = false

    // P2P group hotspot mode
    private var isP2pGroupHotspot = false
    // Paywall result launcher
    private val payActivityLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PayActivityResultContract()) { res ->
            if(res == "none"){
                // A "none" result leaves without sending; any other result sends the files.
                return@registerForActivityResult
            }
            // sendFilesBefore already dismissed the loading dialog before it opened the paywall,
            // so an empty callback is passed here.
            sendFiles{}
        }

    override fun init(): Boolean {
        // The ad logo on the send button is shown only when e.f() returns 1; sendFilesBefore uses
        // the same value as its type.
        if (com.bumptech.glide.e.f() == 1) {
            binding.ivBtnSendAdLogo.visibility = View.VISIBLE
        } else {
            binding.ivBtnSendAdLogo.visibility = View.GONE
        }
        // Click listeners are attached before jumpApp opens the first tab and asks for storage
        // access.
        initEvent()
        // The app tab is the initial selection, matching binding.tvChoseApp in onAppTabClicked.
        jumpApp()
        initDeviceName()
        initObserve()
        App.unlockEntrance = false

        // The waiting card with its three steps stays visible until p2pConnectState or a
        // connection observer hides connectedLayoutGroup.
        binding.connectedLayoutGroup.visibility = View.VISIBLE
        binding.layoutToBeConnectedV2.layoutStep1.ivSteps.setImageResource(R.drawable.icon_waiting_1)
        binding.layoutToBeConnectedV2.layoutStep2.ivSteps.setImageResource(R.drawable.icon_waiting_2)
        binding.layoutToBeConnectedV2.layoutStep3.ivSteps.setImageResource(R.drawable.icon_waiting_3)
        binding.layoutToBeConnectedV2.tvStepsTitle.text = getString(R.string.transfer_waiting_steps)

        //First step
        val str1 = getString(
            R.string.transfer_steps_1, getString(R.string.transfer_steps_1_params)
        )
        binding.layoutToBeConnectedV2.layoutStep1.tvSteps.text = str1

        LinkBuilder.on(binding.layoutToBeConnectedV2.layoutStep1.tvSteps).setText(str1).addLink(
            Link(getString(R.string.transfer_steps_1_params)).setBold(true).setTextColor(Color.BLACK)
                .setUnderlined(false).setHighlightAlpha(0f)
        ).build()

        val str2 = getString(
            R.string.transfer_steps_2, getString(R.string.transfer_steps_2_params)
        )
        binding.layoutToBeConnectedV2.layoutStep2.tvSteps.text = str2
        LinkBuilder.on(binding.layoutToBeConnectedV2.layoutStep2.tvSteps).setText(str2).addLink(
            Link(getString(R.string.transfer_steps_2_params)).setBold(true).setTextColor(Color.BLACK)
                .setUnderlined(false).setHighlightAlpha(0f)
        ).build()

        val str3 = getString(
            R.string.transfer_steps_5, getString(R.string.transfer_setps_5_params)
        )
        binding.layoutToBeConnectedV2.layoutStep3.tvSteps.text = str3
        LinkBuilder.on(binding.layoutToBeConnectedV2.layoutStep3.tvSteps).setText(str3).addLink(
            Link(getString(R.string.transfer_setps_5_params)).setBold(true).setTextColor(Color.BLACK)
                .setUnderlined(false).setHighlightAlpha(0f)
        ).build()

        // The first hotspot session starts as soon as the views are set up.
        generateQrCode()

        return false
    }

    /**
     * Holds the coroutine that owns the current hotspot session, from channel creation through the
     * TCP server until the connection closes.
     */
    private var qrGenerateJob: Job? = null

    /**
     * Generate QR code
     */
    private fun generateQrCode() {
        // cancel does not wait for the old job to stop. The refresh and mode-change paths call
        // onRefreshQrCode first, and it joins the job with cancelAndJoin.
        qrGenerateJob?.cancel()
        // Runs on Dispatchers.IO because hotspot creation, bind and the wait for the peer suspend
        // for the whole session; UI steps switch to Main with withContext.
        qrGenerateJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                isHotspotMode = true // 标记进入热点模式
                stopTimer() // 停止计时器

                withContext(Dispatchers.Main) {
                    enterHotspotMode() // 进入热点模式
                }

                // requireContext throws IllegalStateException once the fragment is detached. The
                // application context is what the Wi-Fi service lookup and the hotspot manager
                // receive.
                val context = requireContext().applicationContext

                try {
                    // 验证 WiFi 服务是否可用
                    val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                    // Without a WifiManager the job ends here, and the finally block still resets
                    // the QR card and runs the cleanup.
                    if (wifiManager == null) {
                        return@launch
                    }

                    // 根据传输模式创建 WiFi 通道
                    val hotspotInfo = when (transferMode) {
                        // In HOTSPOT mode a LocalOnlyHotspot is tried first and a null result
                        // falls back to a P2P group; WIFI_DIRECT goes straight to the group.
                        // hotspotInfo ends null only when the chosen path fails.
                        TransferModeSelectDialog.Mode.HOTSPOT -> {
                            // 热点模式：尝试 LocalOnlyHotspot，不可用则降级到 P2P createGroup
                            AndroidLog.d(TAG, "尝试 LocalOnlyHotspot...")
                            pauseP2pDiscovery() // 暂停 P2P discovery 再创建 LocalOnlyHotspot/P2P Group
                            val info = LocalHotspotManager.createLocalOnlyHotspot(context)
                            if (info != null) {
                                info
                            } else {
                                AndroidLog.d(TAG, "LocalOnlyHotspot 不可用，降级到 P2P createGroup")
                                // The flag is set before createP2pGroupHotspot runs, so
                                // cleanupHotspotConnection and stopCurrentHotspot treat the
                                // channel as a group even if creation fails partway.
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

                    // A refresh or mode change that cancelled this job during channel creation
                    // stops it here, before currentHotspotInfo or the UI are touched. The
                    // CancellationException passes through both catch blocks.
                    ensureActive()

                    // On failure the error UI is shown and the job returns. The finally block then
                    // clears the QR card and releases any half-created group.
                    if (hotspotInfo == null) {
                        AndroidLog.e(TAG, "创建热点失败")
                        withContext(Dispatchers.Main) {
                            showHotspotConnectionFailed()
                        }
                        return@launch
                    }

                    currentHotspotInfo = hotspotInfo

                    AndroidLog.d(TAG, "热点创建成功: SSID=${hotspotInfo.ssid}, IP=${hotspotInfo.serverIp}")

                    // 生成二维码（携带热点信息 + 本机昵称/头像）
                    val nickname = AppConstants.deviceAlias
                    val avatar = AppConstants.deviceAvatar
                    // showQrCode takes a Bitmap?, and setImageBitmap(null) leaves the image empty
                    // while the SSID and password lines still show.
                    val qrBitmap = HotspotQrCode.generate(hotspotInfo, nickname, avatar)

                    // Checked again because generating the QR code gives a refresh time to cancel
                    // the job.
                    ensureActive()

                    withContext(Dispatchers.Main) {
                        showQrCode(hotspotInfo, qrBitmap)
                    }

                    // 启动 TCP 服务器等待客户端连接
                    startHotspotTcpServer(hotspotInfo)
                } catch (e: CancellationException) {
                    // Logged here and rethrown, so the outer CancellationException catch receives
                    // it rather than the generic Exception handler.
                    AndroidLog.d(TAG, "二维码生成已取消")
                    throw e
                }
            } catch (e: CancellationException) {
                // 取消时不再向外抛出，交由 finally 清理
                AndroidLog.d(TAG, "二维码生成已取消")
            } catch (e: Exception) {
                // Any other failure is only logged; the finally block still releases the
                // connection and the hotspot.
                AndroidLog.e(TAG, "二维码生成异常: ${e.message}", e)
            } finally {
                // Runs when the session ends normally, fails or returns early. The card is cleared
                // on Main, then the connection and any P2P group are released, then
                // LocalHotspotManager.cleanup runs.
                withContext(Dispatchers.Main) {
                    resetQrCodeView()
                }
                cleanupHotspotConnection()
                LocalHotspotManager.cleanup(requireContext().applicationContext)
            }
        }
    }


    /** The QR card shows its loading state while the hotspot is being created. */
    private fun enterHotspotMode() {
        binding.layoutToBeConnectedV2.ivQrCode.setImageDrawable(null)
        binding.layoutToBeConnectedV2.pbQrLoading.visibility = View.VISIBLE
    }

    /**
     * Called on Main once the channel exists. It hides the spinner that enterHotspotMode showed
     * and prefixes the SSID and password with localized labels.
     */
    private fun showQrCode(info: LocalHotspotManager.HotspotInfo, qrBitmap: Bitmap?) {
        binding.layoutToBeConnectedV2.pbQrLoading.visibility = View.GONE
        binding.layoutToBeConnectedV2.ivQrCode.setImageBitmap(qrBitmap)
        binding.layoutToBeConnectedV2.tvWifiName.text = getString(R.string.connection_hotspot) + ": " + info.ssid
        binding.layoutToBeConnectedV2.tvWifiPassword.text = getString(R.string.connection_password) + ": " + info.password
    }

    /** After a session ends the card is empty until the QR code is refreshed. */
    private fun resetQrCodeView() {
        binding.layoutToBeConnectedV2.pbQrLoading.visibility = View.GONE
        binding.layoutToBeConnectedV2.ivQrCode.setImageDrawable(null)
        binding.layoutToBeConnectedV2.tvWifiName.text = ""
        binding.layoutToBeConnectedV2.tvWifiPassword.text = ""
    }

    /** The TCP server could not start on the hotspot address. */
    private fun onDialogCancel() {
        binding.layoutToBeConnectedV2.pbQrLoading.visibility = View.GONE
        Toast.makeText(requireContext(), getString(R.string.hotspot_create_failed), Toast.LENGTH_SHORT).show()
    }

    /** The peer left: the waiting card shows again. */
    private fun onClose() {
        binding.connectedLayoutGroup.visibility = View.VISIBLE
    }

    /**
     * Ends the current QR code session before a new one: a cancelled generation job skips its own
     * cleanup, so the connection, the group or hotspot are released here.
     */
    private suspend fun onRefreshQrCode() {
        // cancelAndJoin suspends until the previous session coroutine has finished, so the
        // releases below and the next generateQrCode never run alongside it.
        qrGenerateJob?.cancelAndJoin()
        cleanupHotspotConnection()
        LocalHotspotManager.cleanup(requireContext().applicationContext)
    }

    /** Closes the connection to the peer; the session then ends through waitClose. */
    private fun disconnect() {
        // The safe call does nothing when no session connection exists.
        hotspotP2pConnection?.closeConnectionIfActive()
    }

    private fun createGuideTopPopup(): BasePopupView {

        // The popup sits at the top of rootLayout and lets touches pass through to the screen
        // below. Its width is the screen width minus 26.dp2px; for example, a 1080 px screen where
        // that offset is 78 px gives a 1002 px popup. localDevcieName dismisses it once a name
        // arrives.
        val guideTopPopup = XPopup.Builder(requireContext())
            .setPopupCallback(object : XPopupCallback {
                override fun onBackPress  ()  : Boolean {
                    return  false
                }

                override fun onShow        (  popupView      : BasePopupView   ) {}

                override fun onDismiss     (  popupView      : BasePopupView   ) {}

                override fun onCreated     (  popupView      : BasePopupView   ) {}

                override fun beforeShow           ()                          {}

                override fun onDrag               ( p0  : Int, p1: Float, p2: Boolean   ) {}

                override fun beforeDismiss        (       p0   : BasePopupView   ) {}

                override fun beforeDismissForKeyboard        (   p0   : BasePopupView      ,
                                                                 p1   : Boolean            ) { }
            })
            .hasStatusBarShadow(true).setPopupWidth(ScreenUtils.getScreenSize(requireContext())[0] - 26.dp2px(requireContext()))
            .isClickThrough(true)
            .hasShadowBg(false)
            .isRequestFocus(false)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .isTouchThrough(true)
            .atView(binding.rootLayout)
            .asCustom(GuideTopPopup(requireContext(), ImmersionBar.getStatusBarHeight(requireActivity())))
        return guideTopPopup
    }





    /**
     * Fills the header and the waiting card with the saved alias and avatar, then schedules one
     * check after 1000 ms for whether the local P2P name has arrived.
     */
    private fun initDeviceName() {
        val deviceAlias = AppConstants.deviceAlias
        val deviceAvatar = AppConstants.deviceAvatar
        AvatarUtils.applyAvatar(binding.tvCircleDevice, deviceAvatar)
        binding.tvCurDevice.setText(deviceAlias)
        Glide.with(requireContext()).load(AvatarUtils.getAvatar(deviceAvatar)).circleCrop().into(binding.layoutToBeConnectedV2.ivDeviceAvatar)
        binding.layoutToBeConnectedV2.tvDeviceName.text = deviceAlias

        // init touches views, so it runs on the main thread, where Looper.myLooper() is non-null.
        // The posted check outlives the fragment if the fragment is destroyed within that second,
        // which is why initDeviceNameTimeout tests isAdded first.
        Handler(Looper.myLooper()!!).postDelayed({
            initDeviceNameTimeout()
        }, 1000)
    }

    /**
     * Shows the guide popup when localDevcieName has still not delivered a non-empty name one
     * second after start. It does nothing for a detached fragment or a popup that is already
     * visible.
     */
    private fun initDeviceNameTimeout() {
        if (!isAdded) return
        if (localDeviceName.isNotEmpty()) return

        if (!guideTopPopup.isShow) {
            guideTopPopup.show()
        }
    }


    /**
     * Wires the refresh, share, six tab and send buttons and the disconnect icon to their
     * handlers.
     */
    private fun initEvent() {
        binding.layoutToBeConnectedV2.tvRefreshQrCode.setOnClickListener { onRefreshQrClicked(it) }

        binding.layoutToBeConnectedV2.downloadApp.setOnClickListener { onShareClicked(it) }

        binding.tvChoseImg.setOnClickListener { onImageTabClicked(it) }
        binding.tvChoseMusic.setOnClickListener { onMusicTabClicked(it) }

        binding.tvChoseTel.setOnClickListener { onCallTabClicked(it) }
        binding.tvChoseApp.setOnClickListener { onAppTabClicked(it) }
        binding.tvChoseFile.setOnClickListener { onDocTabClicked(it) }
        binding.tvChoseVideo.setOnClickListener { onVideoTabClicked(it) }
        binding.llyBtnSend.setOnClickListener { onSendClicked(it) }
        binding.ivCloseConnect.setOnClickListener { onDisconnectClicked(it) }
    }

    private fun initObserve() {
        // Each new total rewrites the size label and the duration passed to TransferActivity.
        fileCloneViewModel.totalSizeLiveData.observe(this) { onTotalSizeChanged(it) }
    }

    /**
     * All six tab handlers have the same shape. Each ignores rapid repeats via isFastClick, gives
     * its own tab the selected background and the other five the unselected one, then calls its
     * jump method, which swaps the child fragment and loads that category.
     */
    private fun onImageTabClicked(it: View) {
        if (AppUtils.isFastClick()) return
        binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
        binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)

        binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseTel.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        jumpImage()
    }

    /**
     * Music tab; loading goes through jumpMusic.
     */
    private fun onMusicTabClicked(it: View) {
        if (AppUtils.isFastClick()) return
        binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)

        binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
        binding.tvChoseTel.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        jumpMusic()
    }

    /**
     * Contacts tab; jumpCall asks for READ_CONTACTS before any storage access.
     */
    private fun onCallTabClicked(it: View) {
        if (AppUtils.isFastClick()) return
        binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)

        binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseTel.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
        jumpCall()
    }

    /**
     * App tab; init reaches the same state by calling jumpApp directly.
     */
    private fun onAppTabClicked(it: View) {
        if (AppUtils.isFastClick()) return
        binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)

        binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseTel.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        jumpApp()
    }

    /**
     * Documents tab; below API 30 a storage denial shows a toast from jumpDoc.
     */
    private fun onDocTabClicked(it: View) {
        if (AppUtils.isFastClick()) return
        binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)

        binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
        binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseTel.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        jumpDoc()
    }

    /**
     * Video tab; loading goes through jumpVideo.
     */
    private fun onVideoTabClicked(it: View) {
        if (AppUtils.isFastClick()) return
        binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)

        binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
        binding.tvChoseTel.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
        jumpVideo()
    }


    /**
     * Rejects the click when the activity is gone or no peer is connected. Otherwise it shows a
     * loading dialog, copies the selection into App.selectFileBeans and passes the dismiss
     * callback to sendFilesBefore. An empty selection dismisses the dialog at once and shows a
     * toast.
     */
    private fun onSendClicked(it: View) {
        if (AppUtils.isFastClick()) return
        onEvent("click_send_select_send")

        if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) {
            return
        }
        // In this class connctSuc is written only by p2pConnectState: true after a handshake,
        // false after an error or close.
        if (!connctSuc) {
            AppUtils.showToast(context, getString(R.string.string_device_not_connected))
            return
        }

        var dialog = LoadingDialog2.getInstance()
        dialog.show(childFragmentManager, "load")

        // The clear and addAll run under the list's monitor, so code that locks
        // App.selectFileBeans never sees it half replaced.
        if (fileCloneViewModel.selectFileBeanList.isNotEmpty()) {
            synchronized(App.selectFileBeans) {
                App.selectFileBeans.clear()
                App.selectFileBeans.addAll(fileCloneViewModel.selectFileBeanList)
            }
            // The callback dismisses the dialog only while the activity is alive. sendFilesBefore
            // calls it just before the paywall opens and otherwise passes it on to sendFiles.
            sendFilesBefore {
                if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                    dialog.myDismiss()
                }
            }
        } else {
            if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) {
                return
            }
            dialog.myDismiss()
            AppUtils.showToast(context, getString(R.string.home_main_toast1))
        }

    }

    /**
     * The dialog's ok closes the connection. waitClose in startHotspotTcpServer then returns, and
     * the session teardown and QR reset follow.
     */
    private fun onDisconnectClicked(it: View) {
        context?.let {
            DisConnectTipDialog(it, object : DisConnectTipDialog.ClickListener {
                override fun ok() {
                    disconnect()
                }
            }).show()
        }
    }

    /**
     * Releases the old session on IO, then starts a new one from invokeOnCompletion. That handler
     * fires on any completion, so generateQrCode runs even if the release coroutine was cancelled
     * or threw.
     */
    private fun onRefreshQrClicked(it: View) {
        lifecycleScope.launch(Dispatchers.IO) {
            onRefreshQrCode()
        }.invokeOnCompletion {
            generateQrCode()
        }
    }


    private fun onShareClicked(it: View) {
        startActivity(Intent(requireContext(), ShareActivity::class.java))
    }

    private fun onTotalSizeChanged(t: Long?) {
        if (t == null) return
        val sizeStr = MimeTypeUtils.formatSize(t)
        val total =
            fileCloneViewModel.selectFileBeanList.size.toString() + " " + getString(R.string.file) + "/" + sizeStr
        duration = (t / (1024L * 1024) / 5 / 60).toFloat()

        binding.tvSize.text = total
        binding.tvSize.setTextColor(0xFF000000.toInt())
    }

    /**
     * Hides all six child fragments, then shows the app fragment, or creates it and adds it with
     * tag "app" on first use. commitAllowingStateLoss lets the commit go through even after the
     * state has been saved.
     */
    private fun jumpApp() {
        val beginTransaction = childFragmentManager.beginTransaction()
        selectPictureFragment?.let { beginTransaction.hide(it) }
        selectMusicFragment?.let { beginTransaction.hide(it) }
        selectAppFragment?.let { beginTransaction.hide(it) }
        selectDocFragment?.let { beginTransaction.hide(it) }
        selectVideoFragment?.let { beginTransaction.hide(it) }
        selectCallFragment?.let { beginTransaction.hide(it) }
        if (selectAppFragment == null || beginTransaction.show(selectAppFragment!!) == null) {
            selectAppFragment = SelectAppFragment.newInstance()
            beginTransaction.add(R.id.fl_container, selectAppFragment!!, "app")
        }
        beginTransaction.commitAllowingStateLoss()

        // On API 30 and later, loading the APK list needs all-files access. Without it,
        // PermissionUitl2.requestManageExternalStorage is called instead of loading, and
        // onActivityResult loads the list once request code 0 returns with access granted. Earlier
        // versions ask for the two storage permissions at runtime.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                loadApks()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE
                ), onGranted = {
                    loadApks()
                })
        }
    }

    private fun loadApks() {
        fileCloneViewModel.getApks(context)
    }

    /**
     * Opens the contacts tab like the others. On API 30 and later READ_CONTACTS is requested
     * first, and the all-files check happens only inside its grant callback; below 30, contacts
     * and storage permissions are requested together. No onDenied handler is passed here.
     */
    private fun jumpCall() {
        val beginTransaction = childFragmentManager.beginTransaction()
        selectPictureFragment?.let { beginTransaction.hide(it) }
        selectMusicFragment?.let { beginTransaction.hide(it) }
        selectAppFragment?.let { beginTransaction.hide(it) }
        selectDocFragment?.let { beginTransaction.hide(it) }
        selectVideoFragment?.let { beginTransaction.hide(it) }
        selectCallFragment?.let { beginTransaction.hide(it) }
        if (selectCallFragment == null || beginTransaction.show(selectCallFragment!!) == null) {
            selectCallFragment = SelectCall2Fragment.newInstance()
            beginTransaction.add(R.id.fl_container, selectCallFragment!!, "call")
        }
        beginTransaction.commitAllowingStateLoss()

        if (Build.VERSION.SDK_INT >= 30) {
            requestPermissions(
                arrayOf(
                    Permissions.READ_CONTACTS
                ),
                onGranted = {
                if (!Environment.isExternalStorageManager()) {
                    context?.let {
                        PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                    }
                } else {
                    loadContacts()
                }
            })
        } else {
            requestPermissions(
                arrayOf(
                    Permissions.READ_CONTACTS, Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE
                ), onGranted = {
                loadContacts()
            })
        }
    }

    private fun loadContacts() {
        fileCloneViewModel.gettels(context)
    }

    /**
     * Documents follow the same all-files or runtime-storage split as jumpApp; below API 30 a
     * denial shows the select_picture_toast1 message.
     */
    private fun jumpDoc() {
        val beginTransaction = childFragmentManager.beginTransaction()
        selectPictureFragment?.let { beginTransaction.hide(it) }
        selectMusicFragment?.let { beginTransaction.hide(it) }
        selectAppFragment?.let { beginTransaction.hide(it) }
        selectDocFragment?.let { beginTransaction.hide(it) }
        selectVideoFragment?.let { beginTransaction.hide(it) }
        selectCallFragment?.let { beginTransaction.hide(it) }
        if (selectDocFragment == null || beginTransaction.show(selectDocFragment!!) == null) {
            selectDocFragment = SelectDocumentFragment.newInstance()
            beginTransaction.add(R.id.fl_container, selectDocFragment!!, "doc")
        }
        beginTransaction.commitAllowingStateLoss()

        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                loadSystemDocuments()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE
                ), onGranted = {
                loadSystemDocuments()
            }, onDenied = {
                context?.let { ctx ->
                    AppUtils.showToast(ctx, getString(R.string.select_picture_toast1))
                }
            })
        }
    }

    private fun loadSystemDocuments() {
        fileCloneViewModel.getSystemDocuments(context)
    }


    /**
     * Images use the same split as jumpApp and load through getSystemPhotos once access exists.
     */
    private fun jumpImage() {
        val beginTransaction = childFragmentManager.beginTransaction()
        selectPictureFragment?.let { beginTransaction.hide(it) }
        selectMusicFragment?.let { beginTransaction.hide(it) }
        selectAppFragment?.let { beginTransaction.hide(it) }
        selectDocFragment?.let { beginTransaction.hide(it) }
        selectVideoFragment?.let { beginTransaction.hide(it) }
        selectCallFragment?.let { beginTransaction.hide(it) }
        if (selectPictureFragment == null || beginTransaction.show(selectPictureFragment!!) == null) {
            selectPictureFragment = SelectPictureFragment.newInstance()
            beginTransaction.add(R.id.fl_container, selectPictureFragment!!, "pic")
        }
        beginTransaction.commitAllowingStateLoss()

        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                loadSystemPhotos()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE
                ), onGranted = {
                loadSystemPhotos()
            }, onDenied = {
                AppUtils.showToast(context, getString(R.string.select_picture_toast1))
            })
        }
    }

    private fun loadSystemPhotos() {
        fileCloneViewModel.getSystemPhotos(context)
    }

    /**
     * Music uses the same split and loads through getSystemMusics once access exists.
     */
    private fun jumpMusic() {
        val beginTransaction = childFragmentManager.beginTransaction()
        selectPictureFragment?.let { beginTransaction.hide(it) }
        selectMusicFragment?.let { beginTransaction.hide(it) }
        selectAppFragment?.let { beginTransaction.hide(it) }
        selectDocFragment?.let { beginTransaction.hide(it) }
        selectVideoFragment?.let { beginTransaction.hide(it) }
        selectCallFragment?.let { beginTransaction.hide(it) }
        if (selectMusicFragment == null || beginTransaction.show(selectMusicFragment!!) == null) {
            selectMusicFragment = SelectMusicFragment.newInstance()
            beginTransaction.add(R.id.fl_container, selectMusicFragment!!, "music")
        }
        beginTransaction.commitAllowingStateLoss()

        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                loadSystemMusics()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE
                ), onGranted = {
                loadSystemMusics()
            }, onDenied = {
                AppUtils.showToast(context, getString(R.string.select_picture_toast1))
            })
        }
    }

    private fun loadSystemMusics() {
        fileCloneViewModel.getSystemMusics(context)
    }

    /**
     * Videos use the same split and load through getSystemVideos once access exists.
     */
    private fun jumpVideo() {
        val beginTransaction = childFragmentManager.beginTransaction()
        selectPictureFragment?.let { beginTransaction.hide(it) }
        selectMusicFragment?.let { beginTransaction.hide(it) }
        selectAppFragment?.let { beginTransaction.hide(it) }
        selectDocFragment?.let { beginTransaction.hide(it) }
        selectVideoFragment?.let { beginTransaction.hide(it) }
        selectCallFragment?.let { beginTransaction.hide(it) }
        if (selectVideoFragment == null || beginTransaction.show(selectVideoFragment!!) == null) {
            selectVideoFragment = SelectVideoFragment.newInstance()
            beginTransaction.add(R.id.fl_container, selectVideoFragment!!, "video")
        }
        beginTransaction.commitAllowingStateLoss()

        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                loadSystemVideos()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE
                ), onGranted = {
                loadSystemVideos()
            }, onDenied = {
                context?.let { ctx ->
                    AppUtils.showToast(ctx, getString(R.string.select_picture_toast1))
                }
            })
        }
    }

    private fun loadSystemVideos() {
        fileCloneViewModel.getSystemVideos(context)
    }

    /**
     * Request code 0 with all-files access reloads apps, videos, photos, music and documents,
     * whichever tab asked and whatever the resultCode; contacts are not reloaded here. Request
     * code 10008 with RESULT_OK finishes the host activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            loadApks()
            loadSystemVideos()
            loadSystemPhotos()
            loadSystemMusics()
            loadSystemDocuments()
        }
        if(requestCode == 10008 && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select
    }

    /**
     * The transfer screen's intent carries the alias and the duration computed in
     * onTotalSizeChanged.
     */
    override fun goFileActivity(): Intent {
        return TransferActivity.getIntent(context, false, true, AppConstants.deviceAlias, duration)
    }

    /**
     * Receives the local P2P device name; an empty name is ignored. A non-empty name closes the
     * guide popup, refreshes the header and the waiting card, and starts BLE advertising with the
     * payload "name|alias|avatar#", e.g. "D1|A|3#". Advertising starts only the first time, after
     * p2pConnectState resets isSendDevice, or when the name changes.
     */
    override fun localDevcieName(device: String) {
        if (device.isNotEmpty()) {

            if (guideTopPopup.isShow) {
                guideTopPopup.dismiss()
            }

            val deviceAlias = AppConstants.deviceAlias
            val deviceAvatar = AppConstants.deviceAvatar
            
            // A change counts only when a previous name existed: "" to "D1" is not a change, while
            // "D1" to "D2" is, and then the scanner is stopped before it restarts with the new
            // payload.
            val nameChange = localDeviceName.isNotEmpty() && localDeviceName != device
            localDeviceName = device
            AvatarUtils.applyAvatar(binding.tvCircleDevice, deviceAvatar)
            binding.tvCurDevice.setText(deviceAlias)
            binding.tvDeviceTips.setText(getString(R.string.string_connect_now))

            Glide.with(requireContext()).load(AvatarUtils.getAvatar(deviceAvatar)).circleCrop().into(binding.layoutToBeConnectedV2.ivDeviceAvatar)
            binding.layoutToBeConnectedV2.tvDeviceName.text = deviceAlias


            // context?.let skips advertising when the fragment is detached.
            context?.let {
                if (!isSendDevice || nameChange) {
                    if (nameChange) {
                        bleSdkService.stop()
                    }
                    isSendDevice = true
                    bleSdkService.start(it, localDeviceName + "|" + deviceAlias + "|" + deviceAvatar + "#")
                }
            }
        }
    }

    private fun createBleSdkService(): BluetoothScanner {
        return BluetoothScanner.getInstance()
    }

    /**
     * Reports a user_leave failure only if no connect result was sent yet, clears the shared
     * selection and stops BLE. For a hotspot session it also closes the connection, calls
     * removeGroup on wifiP2pManager with a null listener rather than the suspending helpers, and
     * runs LocalHotspotManager.cleanup.
     */
    override fun onDestroy() {
        if (!hasReportedConnectResult) {
            hasReportedConnectResult = true
            onEvent("send_connect_fail", "user_leave")
        }
        fileCloneViewModel.clearData()
        bleSdkService.stop()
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
     * Written only by onTotalSizeChanged and read by goFileActivity; it stays 0f until the first
     * total arrives.
     */
    private var duration: Float = 0f

    /**
     * A false flag shows the turn-on-Wi-Fi toast; true does nothing.
     */
    override fun isOpenP2p(b: Boolean) {
        if (!b) {
            Toast.makeText(requireActivity(), getString(R.string.toast_open_wifi), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Internal so that code in the same module can read it; this class writes it only in
     * p2pConnectState.
     */
    internal var connctSuc = false

    /**
     * Runs once only: score_tag is committed as true before the e.s check, so the dialog is
     * offered at most once, even when that check fails on the first call.
     */
    private fun showNewAssessDialog() {
        val curTime = AppUtils.sharedPrefs.getBoolean("score_tag", false)
        if (curTime) {
            return
        }
        AppUtils.sharedPrefs.edit(commit = true) { putBoolean("score_tag", true) }
        if (!com.bumptech.glide.e.s(requireContext())) {
            return
        }
        NewerAssessDialog(requireActivity(), ShowNewAssessListener(this)).show()
    }

    /** Hotspot mode TCP server - supports both local hotspot and P2P group hotspot */
    @SuppressLint("CheckResult")
    private suspend fun startHotspotTcpServer(hotspotInfo: LocalHotspotManager.HotspotInfo): Unit {
        AndroidLog.d(TAG, "热点 ${"TCP Server"}: 准备启动, serverIp=${hotspotInfo.serverIp}, ssid=${hotspotInfo.ssid}")



        // The first argument is built as "alias|avatar", the same pipe-separated shape that
        // p2pConnectState splits for the remote device name.
        val connection = P2pConnection(
            AppConstants.deviceAlias + "|" + AppConstants.deviceAvatar, AndroidLog
        )
        hotspotP2pConnection = connection
        // cancelHotspotAndResumeP2p can clear isHotspotMode while the channel is being created. In
        // that case no server is bound, and generateQrCode's finally releases the stored
        // connection and the channel.
        if (!isHotspotMode) {
            AndroidLog.d(TAG, "用户取消热点模式，放弃 bind")
            return
        }
        // During the handshake phase, Connected or Handshaking sets the state to Connecting and
        // hides the waiting card, and Handshake stores a P2pHandshake and reports success. Error
        // sets showError and Closed drops the handshake; both report failure. UI work is posted to
        // Main through lifecycleScope, whatever thread delivers the state.
        val handshakeObserver = object : P2pConnectionObserver {
            override fun onStateChanged(state: P2pConnectionState) {
                // Only a Handshake state carries the remote name; Error and Closed pass an empty
                // name to p2pConnectState.
                val deviceName = (state as? P2pConnectionState.Handshake)?.remoteDeviceName ?: ""
                AndroidLog.d(TAG, "热点监听到 ${state.javaClass.simpleName}, deviceName=$deviceName")
                when (state) {
                    is P2pConnectionState.Connected, is P2pConnectionState.Handshaking -> {
                        updateState {
                            it.copy(
                                connectionStatus = WifiP2pConnectionFragment.Companion.ConnectionStatus.Connecting,
                                deviceName = deviceName
                            )
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.connectedLayoutGroup.visibility = View.GONE
                            binding.tvDeviceTips.visibility = View.GONE
                            binding.ivBtnSendAdLogo.visibility = View.GONE
                        }
                    }

                    is P2pConnectionState.Handshake -> {
                        updateState {
                            it.copy(
                                connectionStatus = WifiP2pConnectionFragment.Companion.ConnectionStatus.Connected,
                                deviceName = deviceName,
                                p2pHandshake = java.util.Optional.of(
                                    WifiP2pConnectionFragment.Companion.P2pHandshake(
                                        connection,
                                        state.localAddress.address,
                                        state.remoteAddress.address,
                                        deviceName
                                    )
                                )
                            )
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            p2pConnectState(true, deviceName)
                        }
                    }

                    is P2pConnectionState.Error -> {
                        updateState { it.copy(showError = true) }
                        lifecycleScope.launch(Dispatchers.Main) {
                            p2pConnectState(false, deviceName)
                        }
                    }

                    is P2pConnectionState.Closed -> {
                        updateState { it.copy(p2pHandshake = java.util.Optional.empty()) }
                        lifecycleScope.launch(Dispatchers.Main) {
                            p2pConnectState(false, deviceName)
                        }
                    }

                    else -> {}
                }
            }
        }
        // Registered before bind so that no state change during bind or the handshake is missed.
        connection.addObserver(handshakeObserver)
        try {
            val localAddress = InetAddress.getByName(hotspotInfo.serverIp)
            AndroidLog.d(TAG, "热点 ${"TCP Server"}: 开始 bind ${hotspotInfo.serverIp}")
            // Any Throwable from bind, cancellation included, lands in the catch: onDialogCancel
            // shows its toast, the channel is stopped and the method returns, and the caller's
            // finally then clears the card.
            connection.bindSuspend(localAddress)

            AndroidLog.d(TAG, "热点 ${"TCP Server"}: bind 成功, 开始监听")
        } catch (e: Throwable) {
            AndroidLog.e(
                TAG, "热点 ${"TCP bind 失败"}: ${e.message}"
            )

            withContext(Dispatchers.Main) {
                onDialogCancel()
            }
            stopCurrentHotspot()
            return
        }

        // The timeout in seconds comes from e.g(), the same value startTimer counts down from.
        val timeoutSec =  com.bumptech.glide.e.g()
        AndroidLog.d(TAG, "热点 ${"TCP Server"} 等待接收端连接 (waitHandshaking, timeout=${timeoutSec}s)...")
        val handshakeState = try {
            withTimeout(timeoutSec.seconds) {
                connection.waitHandshaking()
            }
        } catch (e: Throwable) {
            // TimeoutCancellationException is a CancellationException, so this line rethrows real
            // cancellation from a refresh or destroy, while the timeout and any other failure are
            // treated as a handshake timeout.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            AndroidLog.e(
                TAG, "热点${"握手超时"}: ${e.message}"
            )
            if (!hasReportedConnectResult) {
                hasReportedConnectResult = true
                onEvent("send_connect_fail", "handshake_timeout")
            }
            // On timeout the connection is closed, the timeout UI is shown and the channel is
            // stopped; returning hands control to generateQrCode's finally.
            connection.closeConnectionIfActive()
            withContext(Dispatchers.Main) {
                showHotspotHandshakeTimeout()
            }
            stopCurrentHotspot()
            return
        }

        AndroidLog.d(TAG, "热点握手成功: remote=${handshakeState.remoteDeviceName}")
        // The connected state comes from buildConnectedState, and blockingGet waits for
        // updateState's result on this IO thread before the connected UI is shown.
        updateState {
            buildConnectedState(handshakeState, connection, it)
        }.blockingGet()
        withContext(Dispatchers.Main) {
            showP2pConnected(handshakeState)
        }

        // 等待连接关闭
        connection.removeObserver(handshakeObserver)
        // Replaces the handshake observer for the rest of the session. Connected or Handshaking
        // now hides the waiting card and reports p2pConnectState(false) without touching the
        // state, while Handshake, Error and Closed behave as in the handshake phase.
        connection.addObserver(object : P2pConnectionObserver {
            override fun onStateChanged(state: P2pConnectionState) {
                val deviceName = (state as? P2pConnectionState.Handshake)?.remoteDeviceName ?: ""
                when (state) {
                    is P2pConnectionState.Connected, is P2pConnectionState.Handshaking -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.connectedLayoutGroup.visibility = View.GONE
                            binding.tvDeviceTips.visibility =View.GONE
                            binding.ivBtnSendAdLogo.visibility = View.GONE
                            p2pConnectState(false, deviceName)
                        }
                    }

                    is P2pConnectionState.Handshake -> {
                        updateState {
                            it.copy(
                                connectionStatus = WifiP2pConnectionFragment.Companion.ConnectionStatus.Connected,
                                deviceName = deviceName,
                                p2pHandshake = java.util.Optional.of(
                                    WifiP2pConnectionFragment.Companion.P2pHandshake(            connection,
                                        state.localAddress.address,
                                        state.remoteAddress.address,
                                        deviceName
                                    )
                                )
                            )
                        }

                        lifecycleScope.launch(Dispatchers.Main) {
                            p2pConnectState(true, deviceName)
                        }
                    }

                    is P2pConnectionState.Error -> {
                        updateState {
                            it.copy(
                                showError = true
                            )
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            p2pConnectState(false, deviceName)
                        }
                    }

                    is P2pConnectionState.Closed -> {
                        updateState {
                            it.copy(
                                p2pHandshake = java.util.Optional.empty()
                            )
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            p2pConnectState(false, deviceName)
                        }
                    }

                    else -> {}
                }
            }
        })
        // Suspends until the connection closes, whether through disconnect, the peer or an error.
        // Teardown then follows in order: waiting card shown on Main, connection closed and
        // dropped, channel stopped, P2P channel reset.
        connection.waitClose()
        AndroidLog.d(TAG, "热点连接已关闭，恢复到 P2P 搜索状态")
        withContext(Dispatchers.Main) {
            onClose()
        }
        hotspotP2pConnection?.closeConnectionIfActive()
        hotspotP2pConnection = null
        // stopCurrentHotspot clears isP2pGroupHotspot, so generateQrCode's finally does not stop
        // the group a second time.
        stopCurrentHotspot()
        resetP2pChannel()
        AndroidLog.d(TAG, "P2P 搜索已恢复，等待新设备连接")
    }

    /**
     * Connection successful, build connected state
     */
    private fun buildConnectedState(

        state: P2pConnectionState.Handshake,
        connection: P2pConnection,
        currentState: WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
    ): WifiP2pConnectionFragment.Companion.WifiP2pConnectionState {
        // Unlike the observers, this keeps the state's existing deviceName and puts the remote
        // name only into the P2pHandshake.
        return currentState.copy(
            connectionStatus = WifiP2pConnectionFragment.Companion.ConnectionStatus.Connected, p2pHandshake = Optional.of(
                WifiP2pConnectionFragment.Companion.P2pHandshake(
                    connection,
                    state.localAddress.address,
                    state.remoteAddress.address,
                    state.remoteDeviceName
                )
            )
        )
    }

    private fun startTimer() {
        // Counts down from e.g() with arguments 1L and 1000L in lifecycleScope, calling
        // onTimerTick on each tick and onTimerFinished at the end.
        timerJob = TimerUtils.countDownCoroutines(
            com.bumptech.glide.e.g(),
            1L,
            1000L,
            { onTimerTick(it) },
            { onTimerFinished() },
            lifecycleScope
        )
    }

    private fun onTimerTick(it: Long) {
        // "null" is a string sentinel: any stored wifi_device_name other than the literal text
        // "null" counts as a known peer and stops the timer.
        val deviceName = decodeString("wifi_device_name", "null")
        if (deviceName != "null") {
            stopTimer()
        }
    }

    /**
     * When the countdown ends on an attached fragment with no stored name and no connection, a
     * timer_timeout failure is reported once and the guide popup is shown.
     */
    private fun onTimerFinished() {
        if (!isAdded) return
        val deviceName = decodeString("wifi_device_name", "null")
        if (deviceName != "null") return
        if (connctSuc) return

        if (!hasReportedConnectResult) {
            hasReportedConnectResult = true
            onEvent("send_connect_fail", "timer_timeout")
        }

        if (!guideTopPopup.isShow) {
            guideTopPopup.show()
        }
    }

    /**
     * Picks the teardown by isP2pGroupHotspot and stops the LocalOnlyHotspot otherwise. Clearing
     * the flag after the group stops keeps later cleanup from stopping it again.
     */
    private suspend fun stopCurrentHotspot() {
        if (!isP2pGroupHotspot) {
            LocalHotspotManager.stopLocalOnlyHotspot()
        } else {
            AndroidLog.d(TAG, "关闭 P2P 群组热点...")
            stopP2pGroupHotspot()
            isP2pGroupHotspot = false
        }
    }
    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Closes the session connection and, only for a P2P group, stops the group and resets the P2P
     * channel. A LocalOnlyHotspot is left to the LocalHotspotManager.cleanup call that
     * generateQrCode and onRefreshQrCode make right after this.
     */
    private suspend fun cleanupHotspotConnection() {
        hotspotP2pConnection?.closeConnectionIfActive()
        hotspotP2pConnection = null

        // 如果是 P2P 群组热点模式，需要关闭热点并恢复 P2P
        if (isP2pGroupHotspot) {
            stopP2pGroupHotspot()
            isP2pGroupHotspot = false

            // 恢复 P2P 频道
            resetP2pChannel()
        }
    }

    /**
     * Leaves hotspot mode at most once: isHotspotMode is cleared first so repeat calls return
     * early, then the connection and any group are released on IO.
     */
    private fun cancelHotspotAndResumeP2p() {
        if (!isHotspotMode) return
        isHotspotMode = false

        lifecycleScope.launch(Dispatchers.IO) {
            cleanupHotspotConnection()
        }
    }

    /**
     * Tells the base class whether the P2P group is currently serving as the hotspot channel.
     */
    override fun isHotspotFallbackActive(): Boolean = isP2pGroupHotspot

    /**
     * Peer scan results are ignored on this screen.
     */
    override fun scanP2pDeviceResult(results: List<WifiP2pConnectionFragment.Companion.P2pPeer>?) {

    }

    /**
     * Once true, the destroy, handshake-timeout and timer paths skip their send_connect_fail
     * events; p2pConnectState sets it and reports its own event on every call.
     */
    private var hasReportedConnectResult = false

    /**
     * The observers here call this on Main with the remote name. Success stops the timer, stores
     * first_connect_success, shows the toast and the connected header, and may offer the rating
     * dialog. Failure hides the new-phone group and the close icon, shows the tips again and
     * reports send_connect_fail, including after a connected session closes.
     */
    override fun p2pConnectState(isConnect: Boolean, deviceName: String) {
        connctSuc = isConnect

        if (isConnect) {
            encode("first_connect_success", true)
            // Resetting isSendDevice makes the next localDevcieName call restart BLE advertising.
            isSendDevice = false
            stopTimer()
            hasReportedConnectResult = true
            onEvent("send_connect_success")

            // deviceName format "deviceName|avatarResId", parse avatarResId
            val parts = deviceName.split("|")

            // For example, "Phone|3" gives "Phone" and avatar 3, and "Phone" gives "Phone" and 0.
            // "Phone|x" gives 0 because toIntOrNull fails, and any parts after the second are
            // ignored.
            val displayName = if (parts.size >= 2) {
                parts[0]
            } else {
                deviceName
            }

            val avatarResId = if (parts.size >= 2) {
                parts[1].toIntOrNull() ?: 0
            } else {
                0
            }
            Toast.makeText(requireActivity(), getString(R.string.connected_to_re_success, displayName), Toast.LENGTH_SHORT).show()

            binding.connectedLayoutGroup.visibility = View.GONE
            binding.originalLayout.visibility = View.VISIBLE
            binding.tvDeviceTips.visibility = View.GONE
            binding.groupNewPhone.visibility = View.VISIBLE
            // 绑定头像到 binding.tvCircleNewDevice 和 binding.tvNewDevice
            AvatarUtils.applyAvatar(binding.tvCircleNewDevice, avatarResId)
            binding.tvNewDevice.text = displayName
            onEvent("show_send_select")
            binding.ivCloseConnect.visibility = View.VISIBLE

            showNewAssessDialog()
        } else {


            hasReportedConnectResult = true
            onEvent("send_connect_fail")
            binding.ivCloseConnect.visibility = View.GONE
            binding.groupNewPhone.visibility = View.GONE
            binding.tvDeviceTips.visibility = View.VISIBLE
        }
        // The activity's mode switch is shown only while binding.originalLayout is not visible, so it is hidden
        // while a peer is connected.
        syncConnectModeVisibility()
    }

    /**
     * Does nothing when the host is not a SelectAndSendActivity; requireActivity throws if the
     * fragment is detached.
     */
    private fun syncConnectModeVisibility(){
        (requireActivity() as? SelectAndSendActivity)?.setConnectModeSwitchVisible(binding.originalLayout.visibility != View.VISIBLE)
    }

    /**
     * Public entry for a new transfer mode. Picking the current mode does nothing; otherwise
     * onRefreshQrCode tears the session down and generateQrCode rebuilds it for the new mode.
     */
    fun onTransferModeChanged(mode: TransferModeSelectDialog.Mode) {
        if (transferMode == mode) return
        transferMode = mode
        lifecycleScope.launch(Dispatchers.IO){
            onRefreshQrCode()
        }.invokeOnCompletion {
            generateQrCode()
        }
    }

    private fun sendFiles(successFun: () -> Unit) {
        // lifecycleScope runs on the main dispatcher, and the launch is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launch {
            sendFilesIfConnected(successFun)
        }
    }

    private fun sendFilesBefore(successFun: () -> Unit) {
        // Layout type from config; -1 when the first-click switch is on and the first click has not happened yet
        val type: Int
        // While first_click_transmission is not stored as true, the remote switch decides. The
        // text "true" in any letter case gives -1; any other text gives the e.f() value.
        if (!decodeBoolean("first_click_transmission", false)) {
            // When e.b is true, the _by_russia key is read instead of the plain one.
            val switchOn = if (com.bumptech.glide.e.b) {
                RemoteConfigHelper.getInstance().getConfigString("first_click_transmission_switch_by_russia", "false").toBoolean()
            } else {
                RemoteConfigHelper.getInstance().getConfigString("first_click_transmission_switch", "false").toBoolean()
            }
            type = if (switchOn) -1 else com.bumptech.glide.e.f()
        } else {
            type = com.bumptech.glide.e.f()
        }
        // VIP users skip the type check and send at once; for everyone else only type 0 goes to
        // the paywall, and -1, 1, 3 and any other value send directly.
        if (VipManager.isVip()) {
            sendFiles(successFun)
            return
        }
        when (type) {
            0 -> {
                if (context == null) return
                successFun()
                // successFun runs before the launch, so the dialog is gone before the paywall
                // appears; payActivityLauncher then calls sendFiles unless the result is "none".
                payActivityLauncher.launch("clickTransFile")
            }
            1 -> sendFiles(successFun)
            3 -> sendFiles(successFun)
            else -> sendFiles(successFun)
        }
    }


}
