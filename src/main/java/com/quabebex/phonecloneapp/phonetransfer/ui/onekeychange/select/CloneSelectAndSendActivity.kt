/*
 * Hosts the clone selection screen, fills the shared view model from the launch intent and then
 * starts getTelAndAll. A static instance reference lets other code close the screen through
 * finishInstance. Loading dialogs follow the isShowLoading2 LiveData. The transfer mode chosen in
 * a popup is stored here and passed to the first child of the nav host, but only when that child
 * is a CloneSelectFragment.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.simple.overseas.log.onEvent
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityCloneSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferModeSelectDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel
import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2

class CloneSelectAndSendActivity : BaseActivity<ActivityCloneSelectBinding>() {
    /**
     * Scoped to this activity; initView sets its continue flag and device names before calling
     * getTelAndAll.
     */
    private val fileCloneViewModel by viewModels<FileCloneViewModel>()

    // 传输模式
    private var transferMode =  TransferModeSelectDialog.Mode.WIFI_DIRECT

    /**
     * Kept so that a hide request dismisses the dialog shown last; it is null until the first
     * show.
     */
    private var loadingDialog: LoadingDialog2? = null

    companion object {

        private const val IS_CONTINUE_TRANS = "is_continue_trans"
        const val LOCAL_DEVICE_NAME = "local_device_name"
        const val OTHER_DEVICE_NAME = "other_device_name"

        @Volatile
        private var instance: CloneSelectAndSendActivity? = null

        fun start(
            context: Context?,
            isContinueTrans: Boolean = false,
            localDeviceName: String = "",
            otherDeviceName: String = ""
        ) {
            // A null context starts nothing; the extras default to false and empty names.
            if (context == null) {
                return
            }
            val intent = Intent(context, CloneSelectAndSendActivity::class.java)
            intent.putExtra(IS_CONTINUE_TRANS, isContinueTrans)
            intent.putExtra(LOCAL_DEVICE_NAME, localDeviceName)
            intent.putExtra(OTHER_DEVICE_NAME, otherDeviceName)
            context.startActivity(intent)
        }

        fun finishInstance() {
            val activity = instance ?: return
            // finish runs on the UI thread, and finishActivity skips an activity that is already
            // finishing or destroyed.
            activity.runOnUiThread { finishActivity(activity) }
        }

        private fun finishActivity(activity: CloneSelectAndSendActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_clone_select

    override fun initView(savedInstanceState: Bundle?) {
        instance = this

        // 【数据上报】
        onEvent("show_oldphone_connect")
        fileCloneViewModel.isContinueTransfer = intent.getBooleanExtra(IS_CONTINUE_TRANS, false)
        // Registered in App.activityList only when not continuing; onDestroy checks the same flag
        // so that add and remove stay paired.
        if (fileCloneViewModel.isContinueTransfer == false){
            App.activityList.add(this)
        }
        // A missing extra is stored as an empty string, so the view model never holds null names.
        fileCloneViewModel.localDeviceName = intent.getStringExtra(LOCAL_DEVICE_NAME) ?: ""
        fileCloneViewModel.otherDeviceName = intent.getStringExtra(OTHER_DEVICE_NAME) ?: ""
        observer()
        initEvent()
        // Called last, after the loading observer is registered and the device fields are set.
        fileCloneViewModel.getTelAndAll(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is forwarded; resultCode and data are not passed to the view
        // model.
        fileCloneViewModel.onActivityResult(this, requestCode)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // postValue hands the event to observers asynchronously on the main thread.
        fileCloneViewModel.clickOnBackPressed.postValue(true)
    }

    override fun onDestroy() {
        // The reference is cleared only if it still points to this activity, so a newer instance
        // that replaced it keeps its reference.
        if (instance === this) {
            instance = null
        }
        if (fileCloneViewModel.isContinueTransfer == false){
            App.activityList.remove(this)
        }
        super.onDestroy()
    }

    /**
     * 显示或者隐藏连接模式切换
     * @param visible
     */
    fun setConnectModeSwitchVisible(visible: Boolean) {
        // Looks up the nav host and takes its first child fragment; nothing happens if that child
        // is not a CloneSelectFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_fragment_clone)
        val cloneSelectFragment = fragment?.childFragmentManager?.fragments?.firstOrNull() as? CloneSelectFragment
        cloneSelectFragment?.setConnectModeSwitchVisible(visible)
    }

    fun showTransferModeDialog() {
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
        // The dialog opens with the current transferMode, and the user's pick goes back through
        // handleTransferModeSelected.
        val dialog = TransferModeSelectDialog(this, transferMode)
        dialog.setOnModeSelectedListener { handleTransferModeSelected(it) }

        dialog.popupInfo = popupInfo
        dialog.show()
    }

    private fun observer() {
        fileCloneViewModel.isShowLoading2.observe(
            this
        ) { handleLoadingChanged(it) }
    }

    /**
     * 显示或关闭加载框
     */
    private fun handleLoadingChanged(isShow: Boolean?) {
        // Each true value shows a dialog from LoadingDialog2.getInstance() under the tag "load";
        // false or null dismisses the stored one.
        if (isShow == true) {
            loadingDialog = LoadingDialog2.getInstance()
            loadingDialog?.show(supportFragmentManager, "load")
        } else {
            loadingDialog?.myDismiss()
        }
    }

    private fun refreshConnectModeUI() {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_fragment_clone)
        val currentFragment = fragment?.childFragmentManager?.fragments?.firstOrNull()

        if (currentFragment is CloneSelectFragment) {
            currentFragment.updateConnectModeText(transferMode)
        }
    }

    /**
     * 【连接模式】改变
     * @param newMode
     */
    private fun handleTransferModeSelected(newMode: TransferModeSelectDialog.Mode) {
        // The mode is stored first so that refreshConnectModeUI reads the new value before the
        // fragment is notified.
        transferMode = newMode
        refreshConnectModeUI()
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_fragment_clone)
        val cloneSelectFragment = fragment?.childFragmentManager?.fragments?.firstOrNull() as? CloneSelectFragment
        cloneSelectFragment?.onTransferModeChanged(newMode)
    }

    private fun initEvent() {}
}
