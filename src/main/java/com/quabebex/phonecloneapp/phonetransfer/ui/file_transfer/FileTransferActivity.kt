/*
 * Lets the user choose to receive or send files, and gates both choices behind a VPN check and a
 * permission check. Each button builds its navigation as a lambda: it runs at once when
 * permissions are already granted, or is parked in pendingAction while PermissionRequestActivity
 * runs through permissionLauncher. The launcher callback runs the parked lambda only when the
 * permission screen returns RESULT_OK. An active VPN blocks both paths and shows a dialog instead.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.AdSwitchHelper
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityFileTransferBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.InteractiveDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.psermissions.PermissionRequestActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.tutorial.TutorialActivity
import com.x.mylibrary.util.VpnUtil

class FileTransferActivity : BaseActivity<ActivityFileTransferBinding>() {

    /**
     * Holds at most one deferred navigation. A second tap before a result arrives overwrites it,
     * and a non-OK result leaves it set until the next tap replaces it.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * AndroidX requires registerForActivityResult to be called before the activity is started,
     * which is why it is a field initializer and not inside the click handlers.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                pendingAction?.invoke()
                // Clearing after the call stops a later OK result from repeating the same
                // navigation.
                pendingAction = null
            }
        }
    override fun getLayoutId(): Int {
        return R.layout.activity_file_transfer
    }
    override fun initView(savedInstanceState: Bundle?) {
        onEvent("show_filetransfer")
        binding.titlebar.tvTitle.text = getString(R.string.home_file_transfer_btn_title)
        binding.titlebar.ivTutorial.setImageResource(R.mipmap.icon_clone_tutorial)
        binding.titlebar.ivTutorial.visibility = View.VISIBLE
        initEvent()
    }
    private fun initEvent() {
        binding.titlebar.ivBtnBack.setOnClickListener { finish() }
        binding.titlebar.ivTutorial.setOnClickListener {
            startActivity(Intent(this, TutorialActivity::class.java))
        }
        binding.bottomLayout.setOnClickListener {
            // When isQuickClick returns true, the tap is ignored before any event is logged or
            // screen is opened.
            if (AdSwitchHelper.isQuickClick()) return@setOnClickListener
            onEvent("click_filetransfer_receive")
            val action = {
                ConnectReceiveActivity.start(this,false)
            }

            when {
                // The VPN branch comes first, so an active VPN blocks navigation even when all
                // permissions are already granted.
                VpnUtil.isVpnActive(this) -> showVpnCheckPopup()
                PermissionRequestActivity.areAllPermissionsGranted(this) -> action()
                else -> {
                    pendingAction = action
                    // The receive path sends isSendData false and "from_transfer_receive", and the
                    // send path sends true and "from_transfer_send".
                    permissionLauncher.launch(Intent(this, PermissionRequestActivity::class.java)
                        .putExtra("isSendData", false)
                        .putExtra("isNewDevice", "from_transfer_receive"))
                }            }
        }
        binding.topLayout.setOnClickListener {
            if (AdSwitchHelper.isQuickClick()) return@setOnClickListener
            onEvent("click_filetransfer_send")
            val action = {
                SelectAndSendActivity.start(this)
            }
            when {
                VpnUtil.isVpnActive(this) -> showVpnCheckPopup()
                PermissionRequestActivity.areAllPermissionsGranted(this) -> action()
                else -> {
                    pendingAction = action
                    permissionLauncher.launch(Intent(this, PermissionRequestActivity::class.java)
                        .putExtra("isSendData", true)
                        .putExtra("isNewDevice", "from_transfer_send"))
                }            }
        }
    }

    /**
     * Only shows a warning. Nothing here retries the blocked action after the user returns from
     * VPN settings.
     */
    private fun showVpnCheckPopup() {
        // Popup settings for the VPN warning dialog
        val popupInfo = PopupInfo()
        popupInfo.a = true
        popupInfo.b = true
        popupInfo.c = true
        popupInfo.d = null
        popupInfo.e = null
        popupInfo.h = true
        popupInfo.i = false
        popupInfo.j = false
        popupInfo.k = false
        popupInfo.e = PopupAnimation.ScaleAlphaFromCenter
        val view: BasePopupView = InteractiveDialog(
            this,
            getString(R.string.vpn_open_tips),
            getString(R.string.go_to_settings)
        ) { VpnUtil.openVpnSettings(this) }
        // The options are attached before show() is called.
        view.popupInfo = popupInfo
        view.show()
    }
}
