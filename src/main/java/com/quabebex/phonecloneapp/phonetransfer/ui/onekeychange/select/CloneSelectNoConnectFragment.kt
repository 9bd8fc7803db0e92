/*
 * Shows the data categories that can be cloned, along with each category's count and size, the
 * local and peer device names, and a send button. Tapping a row toggles select-all for that
 * category in the activity-scoped FileCloneViewModel. Tapping the row's arrow requests storage or
 * contacts permission, loads that category and, except for contacts, opens its detail screen.
 * FileCloneViewModel's LiveData lists go through size calculations in the fragment-scoped
 * CloneSelectFragmentViewModel, whose callbacks rewrite the matching row and whose total-size
 * LiveData drives the size and time labels. Sending goes through sendFilesBefore, which either
 * opens the pay screen or shows a loading dialog, sends, and then finishes the activity.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneMainSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipManager
import com.quabebex.phonecloneapp.phonetransfer.ui.data.CloneFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.DisConnectTipDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2
import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils
import com.quabebex.phonecloneapp.phonetransfer.util.PermissionUitl2
import com.quabebex.phonecloneapp.phonetransfer.util.Permissions
import com.quabebex.phonecloneapp.phonetransfer.util.requestPermissions

class CloneSelectNoConnectFragment : BaseFragment<FragmentCloneMainSelectBinding>() {

    /**
     * Scoped to the activity, so the detail fragments reached through R.id.nav_fragment_clone in
     * the same activity get this same instance and its loaded lists.
     */
    private val fileCloneViewModel: FileCloneViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it holds the selection and totals used for sending and is cleared
     * in onDestroy.
     */
    private val cloneSelectFragmentViewModel by viewModels<CloneSelectFragmentViewModel>()

    private var duration = 0f
    var itemListAdapter: ChoseItemListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_clone_main_select

    /**
     * The observers are registered before the adapter is built; refreshUI reaches the adapter only
     * through safe calls, so an early callback changes nothing rather than crashing.
     */
    override fun initView(view: View) {
        binding.layoutSelectPageTitle.tvTitle.text = getString(R.string.choose_file)
        initEvent()
        observe()
        initRecycleview()
        if (com.bumptech.glide.e.f() == 1) {
            // ivBtnSendAdLogo is shown only when this value is exactly 1.
            binding.ivBtnSendAdLogo.visibility = View.VISIBLE
        } else {
            binding.ivBtnSendAdLogo.visibility = View.GONE
        }
        initDeviceName()
    }

    /**
     * The connected-layout group is always hidden here. The local device row is filled only when a
     * non-empty local name exists, and the peer row only when a non-empty peer name exists.
     */
    private fun initDeviceName() {
        binding.connectedLayoutGroup.visibility = View.GONE
        val self = fileCloneViewModel.localDeviceName
        self?.let {
            if (it.isNotEmpty()) {
                AvatarUtils.applyAvatar(binding.tvCircleDevice, AppConstants.deviceAvatar)
                binding.tvCurDevice.text = self
            }
        }
        var other = fileCloneViewModel.otherDeviceName
        other?.let {
            if (it.isNotEmpty()) {
                binding.groupNewPhone.visibility = View.VISIBLE
                // the other device name has the form "name|avatarIndex"
                val list = it.split("|")
                val name = list.getOrNull(0)
                // "Pixel|3" shows "Pixel" with avatar 3. "Pixel" alone shows "Pixel" with avatar
                // 0. "|2" has an empty name part, so the raw "|2" is shown with avatar 2.
                if (!name.isNullOrEmpty()) {
                    other = name
                }
                // A missing or non-numeric avatar part falls back to 0.
                val icon = list.getOrNull(1)?.toIntOrNull() ?: 0
                AvatarUtils.applyAvatar(binding.tvCircleNewDevice, icon)
                binding.tvNewDevice.text = other
                binding.ivCloseConnect.visibility = View.VISIBLE
            }
        }
    }

    fun initEvent() {
        binding.layoutSelectPageTitle.ivBtnBack.setOnClickListener {
            activity?.finish()
        }
        // Double taps are dropped by isFastClick, and sending starts only when at least one file
        // is in the fragment view model's selection; otherwise a tip toast is shown.
        binding.llyBtnSend.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (cloneSelectFragmentViewModel.selectFileBeanList.size > 0) {
                sendFilesBefore()
            } else {
                AppUtils.showToast(
                    context,
                    getString(R.string.translate_tv_tips)
                )
            }
        }
        // On confirming the disconnect dialog, every activity tracked in App.activityList is
        // finished, and then this fragment's own activity.
        binding.ivCloseConnect.setOnClickListener {
            context?.let {
                DisConnectTipDialog(it, object : DisConnectTipDialog.ClickListener {
                    override fun ok() {
                        for (item in App.activityList) {
                            item.finish()
                        }
                        activity?.finish()
                    }
                }).show()
            }
        }
    }

    private fun initRecycleview() {
        binding.recycleviewList.layoutManager = LinearLayoutManager(context)
        itemListAdapter = ChoseItemListAdapter(
            cloneSelectFragmentViewModel.getCloneSelectList(context),
            true
        )
        binding.recycleviewList.adapter = itemListAdapter
        // Every adapter item is expected to be a CloneFileBean; the cast fails on any other type.
        itemListAdapter?.setOnItemClickListener { adapter, _, position ->
            val cloneFileBean = adapter.data[position] as CloneFileBean
            changeListState(cloneFileBean)
        }
        // Only taps on the right-arrow view reach the child click listener below.
        itemListAdapter?.addChildClickViewIds(R.id.iv_item_right_arrow)
        itemListAdapter?.setOnItemChildClickListener { adapter, _, position ->
            val cloneFileBean = adapter.data[position] as CloneFileBean
            showPermissionDialogAndToDetail(cloneFileBean)
        }
    }

    /**
     * The name must exactly match one of the six literals, which are the same tags refreshUI
     * matches on. Any other name does nothing. The request asks for the opposite of the row's
     * current status, and the row's status is rewritten later by refreshUI when the recalculated
     * size arrives.
     */
    private fun changeListState(cloneFileBean: CloneFileBean) {
        when (cloneFileBean.name) {
            "Apps" -> {
                fileCloneViewModel.apkSelectAll(!cloneFileBean.status)
            }
            "Videos" -> {
                fileCloneViewModel.videoSelectAll(!cloneFileBean.status)
            }
            "Musics" -> {
                fileCloneViewModel.musicSelectAll(!cloneFileBean.status)
            }
            "Files" -> {
                fileCloneViewModel.fileSelectAll(!cloneFileBean.status)
            }
            "Images" -> {
                fileCloneViewModel.imageSelectAll(!cloneFileBean.status)
            }
            "Contacts" -> {
                fileCloneViewModel.contactSelectAll(!cloneFileBean.status)
            }
        }
    }

    /**
     * Contacts never navigates; its arrow only requests permission and then loads contacts through
     * gettels.
     */
    private fun showPermissionDialogAndToDetail(cloneFileBean: CloneFileBean) {
        when (cloneFileBean.name) {
            "Apps" -> {
                jumpApp()
            }
            "Videos" -> {
                jumpVideo()
            }
            "Musics" -> {
                jumpMusic()
            }
            "Files" -> {
                jumpDoc()
            }
            "Images" -> {
                jumpImage()
            }
            "Contacts" -> {
                requestContactsPermission()
            }
        }
    }

    /**
     * On API 30 and above, only READ_CONTACTS is requested, and contacts load only if all-files
     * access is already granted. Otherwise the all-files access request is opened and the load has
     * to be triggered again later. Below API 30, the storage permissions are requested together
     * with contacts.
     */
    private fun requestContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermissions(
                this,
                arrayOf(Permissions.READ_CONTACTS),
                {
                    if (!Environment.isExternalStorageManager()) {
                        context?.let {
                            PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                        }
                    } else {
                        fileCloneViewModel.gettels(context)
                    }
                }
            )
        } else {
            requestPermissions(
                this,
                arrayOf(
                    Permissions.READ_CONTACTS,
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ),
                {
                    fileCloneViewModel.gettels(context)
                }
            )
        }
    }

    /**
     * This pattern is shared by jumpImage, jumpDoc, jumpApp and jumpVideo. On API 30 and above,
     * the load starts and the detail screen opens only with all-files access; otherwise the access
     * request is opened. Below 30, the legacy storage permissions gate the same steps. The load is
     * started before navigating, and the cast requires the fragment's context to be an Activity.
     */
    private fun jumpMusic() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                fileCloneViewModel.getSystemMusics(context)
                Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                    .navigate(R.id.musicSelectFragment)
            } else {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            }
        } else {
            requestPermissions(
                this,
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ),
                {
                    fileCloneViewModel.getSystemMusics(context)
                    Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                        .navigate(R.id.musicSelectFragment)
                }, {
                    // Shown when the legacy storage permissions are refused.
                    AppUtils.showToast(context, getString(R.string.select_picture_toast1))
                }
            )
        }
    }

    private fun jumpImage() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                fileCloneViewModel.getSystemPhotos(context)
                Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                    .navigate(R.id.imgSelectFragment)
            } else {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            }
        } else {
            requestPermissions(
                this,
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ),
                {
                    fileCloneViewModel.getSystemPhotos(context)
                    Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                        .navigate(R.id.imgSelectFragment)
                }, {
                    AppUtils.showToast(context, getString(R.string.select_picture_toast1))
                }
            )
        }
    }

    private fun jumpDoc() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                fileCloneViewModel.getSystemDocuments(context)
                Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                    .navigate(R.id.fileSelectFragment)
            } else {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            }
        } else {
            requestPermissions(
                this,
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ),
                {
                    fileCloneViewModel.getSystemDocuments(context)
                    Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                        .navigate(R.id.fileSelectFragment)
                }, {
                    context?.let {
                        AppUtils.showToast(it, getString(R.string.select_picture_toast1))
                    }
                }
            )
        }
    }

    /**
     * Unlike the other jump methods, no callback is given here for refused permissions, so a
     * refusal below API 30 produces no toast.
     */
    private fun jumpApp() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                fileCloneViewModel.getApks(context)
                Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                    .navigate(R.id.appSelectFragment)
            } else {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            }
        } else {
            requestPermissions(
                this,
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ),
                {
                    fileCloneViewModel.getApks(context)
                    Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                        .navigate(R.id.appSelectFragment)
                }
            )
        }
    }

    private fun jumpVideo() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                fileCloneViewModel.getSystemVideos(context)
                Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                    .navigate(R.id.videoSelectFragment)
            } else {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            }
        } else {
            requestPermissions(
                this,
                arrayOf(
                    Permissions.WRITE_EXTERNAL_STORAGE,
                    Permissions.READ_EXTERNAL_STORAGE
                ),
                {
                    fileCloneViewModel.getSystemVideos(context)
                    Navigation.findNavController(context as Activity, R.id.nav_fragment_clone)
                        .navigate(R.id.videoSelectFragment)
                }, {
                    context?.let {
                        AppUtils.showToast(it, getString(R.string.select_picture_toast1))
                    }
                }
            )
        }
    }

    /**
     * Finishing is skipped when the activity is gone, already finishing, or destroyed, so repeated
     * completion callbacks do not finish it twice.
     */
    private fun myFinish() {
        activity?.let {
            if (it.isFinishing) return@let
            if (it.isDestroyed) return@let
            it.finish()
        }
    }

    /**
     * connctSuc is set before the send begins. When the view model reports completion, the
     * caller's block runs first (dismissing the dialog) and the activity is then finished.
     */
    private fun sendFiles(block: (() -> Unit)) {
        cloneSelectFragmentViewModel.connctSuc = true
        cloneSelectFragmentViewModel.sendFiles(context) {
            block()
            myFinish()
        }
    }

    /**
     * A VIP user sends immediately. A non-VIP user gets the pay screen when e.f() returns 0, and
     * no send happens. For any other value the send proceeds exactly as it does for a VIP user.
     */
    private fun sendFilesBefore() {
        val abType = com.bumptech.glide.e.f()
        if (VipManager.isVip()) {
            val dialog = LoadingDialog2.getInstance()
            dialog.show(childFragmentManager, "load")
            sendFiles {
                // The dialog is dismissed only while the activity is still alive; requireActivity
                // is reached only after the null check passes.
                if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                    dialog.myDismiss()
                }
            }
        } else if (abType == 0) {
            PayActivity.startPayByAb(context, "clickTransFile")
        } else {
            val dialog = LoadingDialog2.getInstance()
            dialog.show(childFragmentManager, "load")
            sendFiles {
                if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                    dialog.myDismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 0 on API 30 and above reloads everything through getData, but
        // only if all-files access is now granted. Other codes, or access still missing, change
        // nothing.
        if (requestCode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                fileCloneViewModel.getData(activity)
            }
        }
    }

    /**
     * Each shared list goes to its matching size calculation, and the callback's count and byte
     * total are routed to the row with the same tag.
     */
    private fun observe() {
        fileCloneViewModel.appBeanLiveData.observe(this) {
            cloneSelectFragmentViewModel.cluApkSize(it) { num, size ->
                refreshUI("Apps", num, size)
            }
        }
        fileCloneViewModel.docBeansLiveData.observe(this) {
            cloneSelectFragmentViewModel.cluDocSize(it) { num, size ->
                refreshUI("Files", num, size)
            }
        }
        fileCloneViewModel.imgBeansLiveData.observe(this) {
            cloneSelectFragmentViewModel.cluImgSize(it) { num, size ->
                refreshUI("Images", num, size)
            }
        }
        fileCloneViewModel.videoBeansLiveData.observe(this) {
            cloneSelectFragmentViewModel.cluVideoSize(it) { num, size ->
                refreshUI("Videos", num, size)
            }
        }
        fileCloneViewModel.musicBeansLiveData.observe(this) {
            cloneSelectFragmentViewModel.cluMusicSize(it) { num, size ->
                refreshUI("Musics", num, size)
            }
        }

        fileCloneViewModel.contactBeansLiveData.observe(this) {
            cloneSelectFragmentViewModel.culContactSize(it) { num, size ->
                refreshUI("Contacts", num, size)
            }
        }

        // A null total leaves the labels at "0GB" and "0" minutes.
        cloneSelectFragmentViewModel.totalSizeLiveData.observe(this) {
            var size = "0GB"
            var duration = "0"
            if (it != null) {
                size = MimeTypeUtils.formatSize(it)
                // estimated minutes at 5 MB per second
                duration =
                    (it / 1024 / 1024 / 5 / 60).toFloat().toString()
            }
            this.duration = duration.toFloat()
            binding.tvFileTransferSize.text =
                getString(R.string.file_transfer_size_title, size)
            binding.tvFileTransferTime.text =
                getString(R.string.file_transfer_time_title, duration)
        }
    }

    /**
     * Skipped while the fragment is detached, because getString needs a context.
     */
    private fun refreshUI(tag: String, num: Int, size: Long) {
        if (isAdded)
            itemListAdapter?.data?.forEachIndexed { index, any ->
                val cloneFileBean = any as CloneFileBean
                if (tag == cloneFileBean.name) {
                    // The description is the count, the item label and the formatted size.
                    cloneFileBean.desc =
                        "$num ${getString(R.string.item)} ${MimeTypeUtils.formatSize(size)}"
                    // The row counts as selected only when its byte total is positive, so a
                    // category whose items total 0 bytes shows as unselected even when the count
                    // is non-zero.
                    cloneFileBean.status = size > 0
                    // Only the rebound row is redrawn.
                    itemListAdapter?.notifyItemChanged(index)
                }
            }
    }

    override fun onDestroy() {
        // The fragment's selection data is cleared before the framework teardown runs.
        cloneSelectFragmentViewModel.clearData()
        super.onDestroy()
    }

}
