/*
 * Offers two ways to start a phone clone: sending from the old phone or receiving on the new one.
 * Each tap is first filtered by AppUtils.isFastClick and logged as an event. While a VPN is
 * active, the tap shows a popup that leads to VPN settings, and nothing else happens. Otherwise
 * the next screen opens at once when all permissions are granted. If some are missing, that start
 * is stored in pendingAction and PermissionRequestActivity is opened through permissionLauncher,
 * which runs the stored start only when that screen returns RESULT_OK.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.simple.overseas.log.onEvent
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPhoneCloneBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.InteractiveDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.CloneSelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.psermissions.PermissionRequestActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.tutorial.TutorialActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.x.mylibrary.util.VpnUtil

class PhoneCloneActivity : BaseActivity<ActivityPhoneCloneBinding>() {

    /**
     * Set just before the permission screen is launched and cleared only after a RESULT_OK return.
     * Any other result leaves it in place until the next tap overwrites it.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs the screen start that was deferred by onOldPhoneClick or onNewPhoneClick, then
            // drops it so it cannot run twice.
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_phone_clone

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = getString(R.string.home_phone_clone_btn_title)
        binding.titleBar.ivTutorial.setImageResource(R.mipmap.icon_clone_tutorial)
        // The tutorial icon is shown on this screen and opens TutorialActivity from initEvent.
        binding.titleBar.ivTutorial.visibility =View.VISIBLE
        onEvent("show_phoneclone")
        initEvent()
    }


    /**
     * Wires the title bar back and tutorial buttons and the two phone-role panels; called once
     * from initView.
     */
    private fun initEvent() = binding.run {
        titleBar.apply {
            ivTutorial.setOnClickListener {
                startActivity(Intent(this@PhoneCloneActivity, TutorialActivity::class.java))
            }
            ivBtnBack.setOnClickListener {
                onBackClick()
            }
        }
        constraintLayoutOld.setOnClickListener {
            onOldPhoneClick()

        }
        constraintLayoutNew.setOnClickListener {
            onNewPhoneClick()
        }
    }
    private fun onBackClick(){
        finish()
    }
    private fun onOldPhoneClick() {
        // Taps that isFastClick reports as too quick are ignored entirely, including the analytics
        // event.
        if (!AppUtils.isFastClick()) {
            onEvent("click_phoneclone_oldphone")
            val action = {
                CloneSelectAndSendActivity.start(this@PhoneCloneActivity, false)
            }
            // Checked after the event is logged but before permissions, so with a VPN on, neither
            // the permission screen nor the send screen opens.
            if (VpnUtil.isVpnActive(this)) {
                showVpnCheckPopup()
                return
            }
            if (PermissionRequestActivity.areAllPermissionsGranted(this)) {
                action()
            } else {
                // Deferred instead of run so the send screen opens only after the permission
                // screen reports success.
                pendingAction = action
                permissionLauncher.launch(
                    Intent(this, PermissionRequestActivity::class.java).apply {
                        // These extras mark this request as coming from the old, sending phone;
                        // onNewPhoneClick sends false and "from_clone_new" instead.
                        putExtra("isSendData", true)
                        putExtra("isNewDevice", "from_clone_old")
                    }
                )
            }
        }
    }

    private fun onNewPhoneClick() {
        if (!AppUtils.isFastClick()) {
            onEvent("click_phoneclone_newphone")
            if (VpnUtil.isVpnActive(this)) {
                showVpnCheckPopup()
                return
            }
            // Opens the receive-and-connect screen with true, unlike the old-phone path, which
            // passes false to CloneSelectAndSendActivity.
            val action = {
                ConnectReceiveActivity.start(this@PhoneCloneActivity, true)
            }
            if (PermissionRequestActivity.areAllPermissionsGranted(this)) {
                action()
            } else {
                pendingAction = action
                permissionLauncher.launch(
                    Intent(this, PermissionRequestActivity::class.java).apply {
                        putExtra("isSendData", false)
                        putExtra("isNewDevice", "from_clone_new")
                    }
                )
            }
        }
    }

    // Shows the VPN-detected alert. "Go to Settings" opens the system VPN settings screen.
    private fun showVpnCheckPopup() {
        val popupInfo = PopupInfo().apply {
            a = true
            b = true
            c = true
            d = null
            e = null
            h = true
            i = false
            j = false
            k = false
            e = PopupAnimation.ScaleAlphaFromCenter
        }
        // Shows the VPN warning text with a "go to settings" button.
        val popupAction = InteractiveDialog(
            this,
            getString(R.string.vpn_open_tips),
            getString(R.string.go_to_settings)
        ) {
            // Only opens the system VPN settings. The user must return and tap a panel again, and
            // the VPN check then runs anew.
            VpnUtil.openVpnSettings(this)
        }
        popupAction.popupInfo = popupInfo
        popupAction.show()
    }
}
