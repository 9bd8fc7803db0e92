/*
 * Hosts the file-selection screen. start passes a continue flag and two device names as extras.
 * initView then adds either a SelectFragment or, when continuing, a SelectNoConnectFragment built
 * from those names. The title bar's connect-mode button opens a dialog whose choice is stored in
 * transferMode and pushed to the title text and to selectFragment. A static instance reference
 * lets other code finish the screen; initView sets it and onDestroy clears it.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.simple.overseas.log.onEvent
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivitySelectAndSendBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferModeSelectDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.feedback.FeedBackActivity

/**
 * description 选择页面
 */
class SelectAndSendActivity : BaseActivity<ActivitySelectAndSendBinding>() {

    /**
     * Read from the intent in initView; when true the activity is neither added to nor removed
     * from App.activityList.
     */
    var isContinueTrans = false
    /**
     * Stays null when the continue-transfer fragment is added, so mode changes then reach no
     * fragment.
     */
    private var selectFragment: SelectFragment? = null

    /**
     * Starts as WIFI_DIRECT and is changed only by the mode dialog's listener.
     */
    private var transferMode: TransferModeSelectDialog.Mode =
        TransferModeSelectDialog.Mode.WIFI_DIRECT


    companion object {
        const val IS_CONTINUE_TRANS = "is_continue_trans"
        const val LOCAL_DEVICE_NAME = "local_device_name"
        const val OTHER_DEVICE_NAME = "other_device_name"

        /**
         * finishInstance hops to the UI thread, so it may be called from other threads; Volatile
         * makes the main thread's writes of this field visible there.
         */
        @Volatile
        private var instance: SelectAndSendActivity? = null

        /** 从外部 finish 当前页 */
        fun finishInstance() {
            instance?.let { activity -> activity.runOnUiThread { activity.safeFinish() } }
        }

        /**
         * Makes a late or repeated external finish request a no-op once the activity is already
         * finishing or destroyed.
         */
        private fun SelectAndSendActivity.safeFinish() {
            if (!isFinishing && !isDestroyed) finish()
        }

        fun start(
            context: Context?,
            isContinueTrans: Boolean = false,
            localDeviceName: String = "",
            otherDeviceName: String = ""
        ) {
            // A null context makes start return without launching anything.
            context ?: return
            val intent = Intent(context, SelectAndSendActivity::class.java).apply {
                this.putExtra(IS_CONTINUE_TRANS, isContinueTrans)
                this.putExtra(LOCAL_DEVICE_NAME, localDeviceName)
                this.putExtra(OTHER_DEVICE_NAME, otherDeviceName)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_and_send
    }

    fun initEvent() {
        binding.titleBar.apply {
            ivBtnBack.setOnClickListener { finish() }
        }
        binding.titleBar.ivFeedback.apply {
            this.setOnClickListener {
                startActivity(Intent(this@SelectAndSendActivity, FeedBackActivity::class.java))
            }
        }
        binding.titleBar.tvConnectMode.apply {
            setOnClickListener { showTransferModeDialog() }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        instance = this
        onEvent("send_connect_wait")
        onEvent("show_send_connect")
        binding.titleBar.tvTitle.text = getString(R.string.choose_file)

        if (!com.bumptech.glide.e.m()) {
            binding.titleBar.ivFeedback.visibility = View.GONE
        }

        isContinueTrans = intent.getBooleanExtra(IS_CONTINUE_TRANS, false)

        // Registration is tied to the same flag that onDestroy checks, so add and remove on
        // App.activityList stay paired.
        if (!isContinueTrans) {
            App.activityList.add(this)
        }
        val localShowName = intent.getStringExtra(LOCAL_DEVICE_NAME)
        val otherShowName = intent.getStringExtra(OTHER_DEVICE_NAME)
        // On recreation nothing is added, so the fragment restored by the manager is not
        // duplicated; the transaction then commits with no operations.
        supportFragmentManager.beginTransaction().apply {
            if (savedInstanceState != null) {
                // A recreated activity keeps the fragment that the manager restored.
                selectFragment = supportFragmentManager.findFragmentById(R.id.fl_container) as? SelectFragment
            } else if (isContinueTrans) {
                add(
                    R.id.fl_container,
                    SelectNoConnectFragment(localShowName, otherShowName)
                )
            } else {
                selectFragment = SelectFragment()
                add(R.id.fl_container, selectFragment!!)
            }
        }.commit()
        initEvent()
    }

    private fun refreshConnectModeUI() {
        // The when has no else branch, so it compiles only while Mode has exactly these two cases;
        // a new mode needs a branch here.
        binding.titleBar.tvConnectMode.text = when (transferMode) {
            TransferModeSelectDialog.Mode.WIFI_DIRECT ->
                getString(R.string.connection_mode_wifi_direct)

            TransferModeSelectDialog.Mode.HOTSPOT ->
                getString(R.string.connection_mode_hotspot)
        }
        // Skipped when selectFragment is null, as in the continue-transfer layout or when the
        // restored fragment is not a SelectFragment.
        selectFragment?.onTransferModeChanged(transferMode)
    }

    /**
     * 调起连接模式选择弹窗
     */
    private fun showTransferModeDialog() {
        // popupAnimation is assigned twice; the later ScaleAlphaFromCenter assignment is the value
        // the dialog receives.
        val popupInfo = PopupInfo().apply {
            this.a = true
            this.b = true
            this.c = true
            this.d = null
            this.popupAnimation = null
            this.h = true
            this.i = false
            this.j = false
            this.k = false
            this.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
        }
        // The current mode is handed to the dialog, and the listener writes the chosen mode back
        // before refreshing the title and fragment.
        val dialog = TransferModeSelectDialog(this, transferMode).apply {
            setOnModeSelectedListener {
                transferMode = it
                // 模式切换后同步到上层 UI
                refreshConnectModeUI()
            }
            this.popupInfo = popupInfo
        }
        dialog.show()
    }

    /**
     * 隐藏/显示模式切换 UI
     */
    fun setConnectModeSwitchVisible(visible: Boolean) {
        // GONE also removes the button's space from the title bar layout, rather than only making
        // it invisible.
        binding.titleBar.tvConnectMode.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // The identity check stops this call from clearing a newer instance, for example one
        // created by a second start before this activity is destroyed.
        if (instance === this) instance = null
        // Mirrors the check in initView so only an activity that registered itself removes itself.
        if (!isContinueTrans) {
            App.activityList.remove(this)
        }
        super.onDestroy()
    }

}
