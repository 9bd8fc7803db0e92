/*
 * Runs the transfer screen for one side of a two-device session. It hosts a send page and a
 * receive page in a ViewPager2, and only its own tab handlers switch between them. Launch extras
 * from getIntent say whether this is a clone or a plain transfer and whether this side sends; init
 * reads them, logs the matching events, builds the pager and wires observers and clicks.
 * TransferViewModel carries edit, select-all, file-list and in-progress state; a posted file list
 * starts sendFile once, gated by flag, until transferResult reopens the gate. Peer messages
 * "role_swap" and "role_swap_cancel" open and close the titleContainer panel, steered by
 * roleSwapRequested.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.simple.overseas.log.AppsFlyerEventUtils
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityTransferBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TipDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferSuccessfulDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.CloneSelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.util.showToast
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity.Companion.remoteInfo
import com.x.mylibrary.data.DownloadBindFragment
import com.x.mylibrary.data.FileTransferResult
import com.x.mylibrary.data.SendBindFragment
import java.io.File
import java.net.InetAddress

/**
 * The base activity calls the hooks overridden here: the fragment factories, prepareTransfer,
 * transferResult and onReceiveMsg. ReceiveSendCallback contributes selectTab.
 */
class TransferActivity(layoutId: Int = R.layout.activity_transfer) :
    FileTransportsFragmentActivity<ActivityTransferBinding>(layoutId),
    ReceiveSendCallback {

    /**
     * Obtained with viewModels(), so it is scoped to this activity and holds the LiveData that
     * observer() subscribes to.
     */
    private val transferViewModel: TransferViewModel by viewModels()
    private val fragments = arrayListOf<androidx.fragment.app.Fragment>()
    /**
     * Set from the IS_SEND extra in init and changed later only by selectTab. It picks which
     * analytics events fire, and together with isClone it decides whether the continue button may
     * show.
     */
    private var isSend = false

    /**
     * 是否是迁移
     */
    private val isClone get() = transferViewModel.isClone

    /**
     * True only between this side sending "role_swap" in onSelectAndSendClicked and the peer
     * answering "role_swap_cancel". It decides whether that cancel closes the select screens or
     * only the panel.
     */
    private var roleSwapRequested = false

    /**
     * Returns prebuilt fragment instances by position. Position 0 is the send page and 1 the
     * receive page, matching the currentItem values in changeFragmentAdnTab.
     */
    class ViewPager2FragmentAdapter(
        fragmentActivity: FragmentActivity,
        private val fragmentList: List<androidx.fragment.app.Fragment>
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return fragmentList[position]
        }

    }

    /**
     * The peer's name and the sender address reach the fragment only through these argument keys.
     * The remote info is "name|avatar": the history keeps the name.
     */
    override fun fileDownloaderFragment(senderAddress: InetAddress): DownloadBindFragment {
        val fragment = TransferReceiveFragment()
        val bundle = Bundle()
        bundle.putString("remoteDeviceName", intent.remoteInfo.substringBefore("|"))
        bundle.putSerializable("remote_address_extra_key", senderAddress)

        fragment.arguments = bundle
        return DownloadBindFragment(R.id.fl_container, fragment)
    }

    /**
     * Mirrors fileDownloaderFragment, but passes the local bind address under
     * "local_address_extra_key" in place of the sender address.
     */
    override fun fileSendFragment(bindAddress: InetAddress): SendBindFragment {
        val fragment = TransferSendFragment()
        val bundle = Bundle()
        bundle.putString("remoteDeviceName", intent.remoteInfo.substringBefore("|"))
        bundle.putSerializable("local_address_extra_key", bindAddress)

        fragment.arguments = bundle
        return SendBindFragment(R.id.fl_container, fragment)
    }


    /**
     * Stores the tab choice in isShowSent, moves the cursor and colours the active label black and
     * the other grey. INVISIBLE keeps the hidden cursor's space in the layout. It never changes
     * isSend, so tapping a tab changes only the visible page, not the role.
     */
    private fun changeFragmentAdnTab(isSend: Boolean) {
        transferViewModel.isShowSent = isSend
        if (isSend) { // 传输
            binding.viewTabCursorSent.visibility = View.VISIBLE
            binding.viewTabCursorReceived.visibility = View.INVISIBLE

            binding.tvTabSent.setTextColor(Color.parseColor("#ff000000"))
            binding.tvTabReceived.setTextColor(Color.parseColor("#ff999999"))
            binding.vpTransfer.currentItem = 0
        } else {
            binding.viewTabCursorSent.visibility = View.INVISIBLE
            binding.viewTabCursorReceived.visibility = View.VISIBLE

            binding.tvTabSent.setTextColor(Color.parseColor("#ff999999"))
            binding.tvTabReceived.setTextColor(Color.parseColor("#ff000000"))
            binding.vpTransfer.currentItem = 1
        }
    }

    /**
     * Returns early when the role is unchanged, so repeated callbacks do not reset the pager.
     */
    override fun selectTab(isSend: Boolean) {
        if (this.isSend == isSend) {
            return
        }

        this.isSend = isSend
        changeFragmentAdnTab(isSend)
    }

    private fun initEvent() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A running transfer blocks leaving. Otherwise an open binding.titleContainer panel is
                    // closed first, which also sends "role_swap_cancel" to the peer, and only a
                    // later back press finishes the activity.
                    if (transferViewModel.transferIngLiveData.value == true) {
                        showToast(getString(R.string.the_file_is_transferring))
                        return
                    }

                    if (binding.titleContainer.visibility == View.VISIBLE) {
                        hideConnectState()
                        return
                    }

                    finish()
                }
            }
        )

        binding.tvTabSent.setOnClickListener { onSendTabClicked(it) }

        binding.tvTabReceived.setOnClickListener { onReceiveTabClicked(it) }

        binding.ivBtnBack.setOnClickListener { onBackClicked(it) }

        binding.tvBtnEdit.setOnClickListener { onEditClicked(it) }

        binding.tvBtnSelectAll.setOnClickListener { onSelectAllClicked(it) }

        binding.tvBtnSelectAllCancel.setOnClickListener { onEditCancelClicked(it) }

        binding.tvBtnSendContinue.setOnClickListener { onSelectAndSendClicked(it) }

        // The panel's own back icon closes the panel and notifies the peer; the ?. skips the
        // wiring when the panel layout has no such view.
        binding.titleContainer.findViewById<View>(R.id.iv_btn_back)?.setOnClickListener { onHideConnectClicked(it) }
    }

    private fun onSendTabClicked(ignored: View) {
        changeFragmentAdnTab(true)
    }

    private fun onReceiveTabClicked(ignored: View) {
        changeFragmentAdnTab(false)
    }

    private fun onBackClicked(ignored: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onEditClicked(ignored: View) {
        // Editing is refused while a transfer runs. postValue delivers the change to observers on
        // the main thread later, not immediately.
        if (transferViewModel.transferIngLiveData.value == true) {
            showToast(getString(R.string.the_file_is_transferring))
            return
        }
        transferViewModel.isEdit.postValue(true)
    }

    private fun onSelectAllClicked(ignored: View) {
        // A null value counts as not selected, so the first tap posts true.
        val isSelectAll = transferViewModel.isSelectAll.value == true
        transferViewModel.isSelectAll.postValue(!isSelectAll)
    }

    private fun onEditCancelClicked(ignored: View) {
        transferViewModel.isEdit.postValue(false)
    }

    /**
     * Ignored during a transfer, and on a clone receiver, which may not send. Otherwise it shows
     * the sent tab; a receiver also asks the peer to swap roles and remembers that it asked. Then
     * it opens the clone or the plain select screen with both device infos. isSend itself stays
     * unchanged here.
     */
    private fun onSelectAndSendClicked(ignored: View) {
        if (transferViewModel.transferIngLiveData.value == true) {
            return
        }

        if (isClone && !isSend) {
            return
        }

        changeFragmentAdnTab(true)
        if (!isSend) {
            roleSwapRequested = true
            sendMsgToRemote("role_swap")
        }
        if (isClone) {
            CloneSelectAndSendActivity.start(
                this,
                true,
                intent.getLocalInfo(),
                intent.remoteInfo
            )
        } else {
            SelectAndSendActivity.start(
                this,
                true,
                intent.getLocalInfo(),
                intent.remoteInfo
            )
        }
    }

    private fun onHideConnectClicked(ignored: View) {
        hideConnectState()
    }


    private fun initFragments() {
        // The order fixes the pages: the sender at 0 and the downloader at 1, which
        // changeFragmentAdnTab relies on.
        fragments.add(fileSenderFragment)
        fragments.add(fileDownloaderFragment)

        val adapter = ViewPager2FragmentAdapter(this, fragments)
        binding.vpTransfer.adapter = adapter

        // Swiping is off, so the page changes only through changeFragmentAdnTab and stays in step
        // with the cursor and label colours.
        binding.vpTransfer.isUserInputEnabled = false

        // 预加载一个页面
        binding.vpTransfer.offscreenPageLimit = 1
        // Applies the starting tab from isSend, which init reads before calling initFragments.
        changeFragmentAdnTab(isSend)
    }


    private fun observer() {
        transferViewModel.isEdit.observe(this) { isEdit ->
            onEditModeChanged(isEdit)
        }

        transferViewModel.transferFilesLiveData.observe(this) { files ->
            onTransferFilesChanged(files)
        }

        transferViewModel.isSelectAll.observe(this) { isSelectAll ->
            onSelectAllChanged(isSelectAll)
        }

        transferViewModel.transferIngLiveData.observe(this) { isIng ->
            onTransferIngChanged(isIng)
        }
    }

    private fun onEditModeChanged(isEdit: Boolean) {
        // In edit mode groupEdit becomes INVISIBLE and keeps its space, while groupSelectAll is
        // GONE when not editing. The continue button hides while editing and is always GONE for a
        // clone receiver.
        binding.groupEdit.visibility = if (isEdit) View.INVISIBLE else View.VISIBLE
        binding.groupSelectAll.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.tvBtnSendContinue.visibility = if (!isClone || isSend) {
            if (isEdit) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 文件是否传输中
     */
    private fun onTransferIngChanged(isIng: Boolean) {
        // A starting transfer closes the binding.titleContainer panel.
        if (isIng && binding.titleContainer.visibility == View.VISIBLE) {
            binding.titleContainer.visibility = View.GONE
        }

        // Same clone-receiver rule as in init. Otherwise the button shows only while idle: for a
        // plain transfer, isIng true gives GONE, and a later false gives VISIBLE again.
        if (isClone && !isSend) {
            binding.tvBtnSendContinue.visibility = View.GONE
        } else {
            binding.tvBtnSendContinue.visibility = if (!isIng) View.VISIBLE else View.GONE
        }


    }

    /**
     * 主控端向被控端发送的文件集合
     */
    private fun onTransferFilesChanged(files: ArrayList<File>) {
        val size = files.size

        // Only the first list posted while flag is true marks the transfer as running and calls
        // sendFile. Later lists are ignored until transferResult sets flag back to true.
        if (flag) {
            transferViewModel.transferIngLiveData.postValue(true)
            sendFile(files)
            flag = false
        }

    }

    /**
     * True means the next posted file list may start a send.
     */
    var flag = true

    override fun prepareTransfer(server: Boolean) {
        TAG
        // Hands the server role chosen by the base class to the view model.
        transferViewModel.paperAndStartTransfer(server)
    }

    /**
     * Title and message text that the base class shows when a transfer hint reports an error.
     */
    override fun hintErrorTitle(): String {
        return getString(R.string.string_transfer_error_title)
    }

    override fun hintErrorMessage(): String {
        return getString(R.string.string_transfer_error_message)
    }

    /**
     * 是否全选
     */
    private fun onSelectAllChanged(isSelectAll: Boolean) {
        // The label names what the next tap does: "deselect all" while everything is selected.
        binding.tvBtnSelectAll.text =
            getString(if (isSelectAll) R.string.string_deselect_all else R.string.string_select_all)
    }


    override fun init() {
        // Keeps the screen on for the life of this window; a failure here is only printed and init
        // continues.
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered in App.activityList and removed again in onDestroy.
        App.activityList.add(this)
        transferViewModel.isClone = intent.isClone()
        // Read before the events below, which tell the sender from the receiver.
        isSend = intent.getBooleanExtra(IS_SEND, false)

        // Each launch logs two events: clone mode uses the oldphone/newphone names, and plain mode
        // uses the send/receive names, chosen by isSend.
        if (transferViewModel.isClone) {
            if (isSend) {
                onEvent("oldphone_transferring")
                onEvent("show_oldphonetransfer")
            } else {
                onEvent("newphone_transferring")
                onEvent("show_newphone_transfer")
            }
        } else {
            if (isSend) {
                onEvent("send_transferring")
                onEvent("show_send_transfer")
            } else {
                onEvent("receive_transferring")
                onEvent("show_receive_transfer")
            }
        }

        ImmersionBar
            .with(this)
            .init()

        binding.tvTitle.text = getString(R.string.transfer_history_title)
        binding.titleContainer.findViewById<TextView>(R.id.tv_title)?.text =
            getString(R.string.transfer_history_title)
        binding.titleContainer.findViewById<View>(R.id.tv_btn_select_all)?.visibility = View.GONE
        binding.titleContainer.findViewById<View>(R.id.ivTutorial)?.visibility = View.GONE

        // The order matters: initFragments needs isSend, and the observers exist before any click
        // can post values.
        initFragments()

        observer()

        initEvent()

        // Starting visibility follows the same rule as onTransferIngChanged for a clone receiver.
        binding.tvBtnSendContinue.visibility = if (transferViewModel.isClone && !isSend) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The button text depends on isSend, which init has read by now.
        binding.tvBtnSendContinue.text =
            getString(if (isSend) R.string.string_continue_sending else R.string.string_receive_btn_send)
        // After 1000 ms the tip dialog shows if the DURATION extra is above 5 and the activity is
        // still alive. The first getIntent overload sets no duration, so getDuration returns 0 and
        // no tip appears.
        Handler(Looper.getMainLooper()).postDelayed({
            // 传输耗时超过 5 秒时显示提示弹窗
            if (intent.getDuration() > 5F && !isFinishing && !isDestroyed) {
                TipDialog(this).show()
            }
        }, 1000)

    }

    override fun onDestroy() {
        App.activityList.remove(this)
        super.onDestroy()
    }

    override fun transferResult(result: FileTransferResult) {
        // Whatever the outcome, flag and the in-progress state are reset first, so a new file list
        // can start another send. Cancel and Error each show a toast, log a fail event for the
        // current mode and role, and return. Any other result counts as success.
        flag = true
        transferViewModel.transferIngLiveData.postValue(false)

        if (result == FileTransferResult.Cancel) {
            Toast.makeText(this, getString(R.string.string_transfer_cancel), Toast.LENGTH_LONG)
                .show()
            if (isClone) {
                if (isSend) {
                    onEvent("oldphone_transfer_fail")
                } else {
                    onEvent("newphone_transfer_fail")
                }
            } else {
                if (isSend) {
                    onEvent("send_transfer_fail")
                } else {
                    onEvent("receive_transfer_fail")
                }
            }

            return
        } else if (result is FileTransferResult.Error) {
            Toast.makeText(this, getString(R.string.string_transfer_error), Toast.LENGTH_LONG)
                .show()

            if (isClone) {
                if (isSend) {
                    onEvent("oldphone_transfer_fail")
                } else {
                    onEvent("newphone_transfer_fail")
                }
            } else {
                if (isSend) {
                    onEvent("send_transfer_fail")
                } else {
                    onEvent("receive_transfer_fail")
                }
            }

            return
        }

        // Success stores two flags through encode, logs a mode- and role-specific event, and sends
        // one shared AppsFlyer event per mode.
        encode("first_transmission_success", true)

        Toast.makeText(this, getString(R.string.string_transfer_finish), Toast.LENGTH_LONG).show()
        encode("first_click_transmission", true)
        if (isClone) {
            if (isSend) {
                onEvent("oldphone_transfer_success")
                AppsFlyerEventUtils.sendAFEvent("af_phone_clone_success")
            } else {
                onEvent("newphone_transfer_success")
                AppsFlyerEventUtils.sendAFEvent("af_phone_clone_success")
            }
        } else {
            if (isSend) {
                onEvent("send_transfer_success")
                AppsFlyerEventUtils.sendAFEvent("af_file_transfer_sussess")
            } else {
                onEvent("receive_transfer_success")
                AppsFlyerEventUtils.sendAFEvent("af_file_transfer_sussess")
            }
        }

        // The success dialog opens only while the activity is neither finishing nor destroyed.
        if (this.isFinishing || this.isDestroyed) {
        } else {
            val dialog = TransferSuccessfulDialog(
                this,
                object : TransferSuccessfulDialog.DialogClickListener {
                    override fun clickOk() {}
                })
            dialog.show()
        }


    }

    override fun serverDisConnect() {

    }

    /**
     * Only the two role-swap messages are handled; any other text is ignored.
     */
    override fun onReceiveMsg(msg: String) {
        // "role_swap" from the peer only opens the binding.titleContainer panel. Nothing is sent back until
        // this side closes it.
        if (msg == "role_swap") {
            TAG
            showConnectState()
        } else if (msg == "role_swap_cancel") {
            TAG
            if (roleSwapRequested) {
                // 仅在本地主动发起过 role_swap 时，关闭选择发送页面
                roleSwapRequested = false
                SelectAndSendActivity.finishInstance()
                CloneSelectAndSendActivity.finishInstance()
            } else {
                // 本地未发起过，仅关闭 TransferActivity 上的 connectState 面板
                hideConnectStateInternal()
            }
        }
    }

    private fun showConnectState() {
        val remoteInfo = intent.remoteInfo
        // Parses remoteInfo as "name|avatar". "Tab|3" gives the name "Tab" and avatar 3; "|x"
        // gives "Device" and 0, because an empty name or a non-numeric avatar falls back to those
        // values.
        val parts = remoteInfo.split("|")
        val deviceName = parts.getOrNull(0)?.takeIf { it.isNotEmpty() } ?: "Device"
        val avatarId = parts.getOrNull(1)?.toIntOrNull() ?: 0

        binding.titleContainer.findViewById<TextView>(R.id.connect_device_name)?.text = deviceName
        binding.titleContainer.findViewById<ImageView>(R.id.connect_device_avatar)
            ?.setImageResource(AvatarUtils.getAvatar(avatarId))
        // Showing the panel sends nothing to the peer; only hideConnectState answers with a
        // cancel.
        binding.titleContainer.visibility = View.VISIBLE
    }

    // 关闭 TransferActivity 上的 connectState 面板，不通知对端
    private fun hideConnectStateInternal() {
        // Hides the panel without messaging the peer, so it does not send a cancel back when one
        // has just arrived.
        binding.titleContainer.visibility = View.GONE
    }

    // 用户在 TransferActivity 上主动点击返回/隐藏 connectState 面板
    private fun hideConnectState() {
        // 无论本地 roleSwapRequested 状态如何，都通知对端取消
        sendMsgToRemote("role_swap_cancel")
        hideConnectStateInternal()
    }

    /**
     * Extra keys shared by the getIntent builders and the Intent readers below. When an extra is
     * missing, the readers return false, "" or 0F.
     */
    companion object {

        const val IS_CLONE = "isClone"
        const val IS_SEND = "isSend"

        // 本地局域网的名字
        const val LOCAL_DEVICE_NAME = "local_device_name"

        const val DURATION = "duration"

        fun Intent.isClone(): Boolean {
            return getBooleanExtra(IS_CLONE, false)
        }

        fun Intent.getLocalInfo(): String {
            return getStringExtra(LOCAL_DEVICE_NAME) ?: ""
        }


        fun Intent.getDuration(): Float {
            return getFloatExtra(DURATION, 0F)
        }

        /**
         * @param isClone 是否是迁移
         * @param localDeviceName 本机描述
         */
        fun getIntent(
            context: Context?,
            isClone: Boolean,
            isSend: Boolean,
            localDeviceName: String
        ): Intent {
            // Leaves DURATION unset, so the delayed tip in init never shows for intents built this
            // way.
            val intent = Intent(context, TransferActivity::class.java)
            intent.putExtra(IS_CLONE, isClone)
            intent.putExtra(IS_SEND, isSend)
            intent.putExtra(LOCAL_DEVICE_NAME, localDeviceName)
            return intent
        }

        /**
         * Also stores the transmission duration, which init's delayed check compares against 5.
         */
        fun getIntent(
            context: Context?,
            isClone: Boolean,
            isSend: Boolean,
            localDeviceName: String,
            transmissionDuration: Float,
        ): Intent {
            val intent = Intent(context, TransferActivity::class.java)
            intent.putExtra(IS_CLONE, isClone)
            intent.putExtra(IS_SEND, isSend)
            intent.putExtra(LOCAL_DEVICE_NAME, localDeviceName)
            intent.putExtra(DURATION, transmissionDuration)
            return intent
        }
    }
}
