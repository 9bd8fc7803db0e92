/*
 * Lets the user pick files of five kinds (pictures, music, apps, documents and videos) and starts
 * sending them, while showing the local and, if given, the other device's name and avatar.
 * initView wires the click handlers, opens the app tab by default, observes the total selected
 * size and fills the device headers. Each tab switch hides every child list fragment, then shows
 * the chosen one or adds it lazily into fl_container, and loads that category through the shared
 * FileTransferViewModel once storage access is present. On send, the selection held by that
 * activity-scoped model is copied into App.selectFileBeans, and sendFilesBefore then either
 * finishes the host activity or opens the pay screen.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as LocalVip
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.DisConnectTipDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.share.ShareActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.LoadingDialog2
import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils
import com.quabebex.phonecloneapp.phonetransfer.util.PermissionUitl2
import com.quabebex.phonecloneapp.phonetransfer.util.Permissions
import com.quabebex.phonecloneapp.phonetransfer.util.requestPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both names are optional. A null or empty value skips that part of the header in initDeviceName,
 * and otherDeviceName may carry an avatar index after a "|" separator.
 */
class SelectNoConnectFragment(
    private val localDeviceName: String? = "",
    private val otherDeviceName: String? = ""
) : BaseFragment<FragmentSelectBinding>() {
    /**
     * Scoped to the host activity, so selectFileBeanList and totalSizeLiveData are the same
     * instances that any other fragment of this activity gets through activityViewModels, and they
     * survive tab switches here.
     */
    private val fileCloneViewModel: FileTransferViewModel by activityViewModels()
    /**
     * The five child fragments are created on the first visit to their tab and kept afterwards;
     * null means the tab was never opened, and later visits reuse the instance by hide and show so
     * its view state is kept.
     */
    private var selectPictureFragment: SelectPictureFragment? = null
    private var selectMusicFragment: SelectMusicFragment? = null
    private var selectAppFragment: SelectAppFragment? = null
    private var selectDocFragment: SelectDocumentFragment? = null
    private var selectVideoFragment: SelectVideoFragment? = null


    /**
     * The connected layout is always hidden here; only the local and other-device headers are
     * filled, each only when its name is non-empty.
     */
    private fun initDeviceName() {
        binding.connectedLayoutGroup.visibility = View.GONE
        localDeviceName?.let {
            if (it.isNotEmpty()){
                // The local avatar comes from AppConstants.deviceAvatar and is applied twice: as
                // the circle view and, through Glide with a circle crop, in the to-be-connected
                // card.
                AvatarUtils.applyAvatar(binding.tvCircleDevice, AppConstants.deviceAvatar)
                Glide.with(requireContext()).load(AvatarUtils.getAvatar(AppConstants.deviceAvatar)).circleCrop().into(binding.layoutToBeConnectedV2.ivDeviceAvatar)
                binding.tvCurDevice.setText(localDeviceName)
                binding.layoutToBeConnectedV2.tvDeviceName.setText(localDeviceName)
            }
        }

        otherDeviceName?.let {
            if (it.isNotEmpty()){
                binding.groupNewPhone.visibility = View.VISIBLE
                binding.ivCloseConnect.visibility = View.VISIBLE
                // "name|avatarIndex"
                val split = it.split("|")
                // Worked cases: "Phone|3" gives name "Phone" and avatar 3; "Phone" gives name
                // "Phone" and avatar 0; "|5" has an empty first part, so ifEmpty falls back to the
                // whole string "|5" with avatar 5.
                val name = split.getOrNull(0)?.ifEmpty { it }?:it
                // A missing or non-numeric second part, such as "Phone|x", falls back to avatar
                // index 0.
                val num = split.getOrNull(1)?.toIntOrNull()?:0
                AvatarUtils.applyAvatar(binding.tvCircleNewDevice, num)
                binding.tvNewDevice.setText(name)
            }
        }
    }

    private fun initEvent() {

        binding.layoutToBeConnectedV2.downloadApp.setOnClickListener {
            startActivity(Intent(requireContext(), ShareActivity::class.java))
        }

        // The five tab buttons follow one pattern: drop rapid repeat clicks, give the clicked tab
        // the selected background and the other four the unselected one, then switch the child
        // fragment.
        binding.tvChoseImg.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
            binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            jumpImage()
        }

        binding.tvChoseMusic.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
            binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            jumpMusic()
        }

        binding.tvChoseApp.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
            binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            jumpApp()
        }

        binding.tvChoseFile.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
            binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            jumpDoc()
        }

        binding.tvChoseVideo.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            binding.tvChoseImg.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseMusic.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseApp.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseFile.setBackgroundResource(R.drawable.shape_bg_history_file_types_unselect)
            binding.tvChoseVideo.setBackgroundResource(R.drawable.shape_bg_history_file_types_select)
            jumpVideo()
        }

        // Confirming the dialog finishes every activity recorded in App.activityList and then this
        // fragment's own host activity.
        binding.ivCloseConnect.setOnClickListener {
            context?.let {
                DisConnectTipDialog(it,
                    object : DisConnectTipDialog.ClickListener {
                        override fun ok() {
                            App.activityList.forEach { activity ->
                                //关闭所有activity
                                activity.finish()
                            }
                            activity?.finish()
                        }

                    }
                ).show()
            }
        }

        // The send flow returns early when the host is gone, destroyed or finishing, because the
        // loading dialog is shown through childFragmentManager and would fail on a dead host.
        binding.llyBtnSend.setOnClickListener {
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (activity != null) {
                if (requireActivity().isDestroyed){
                    return@setOnClickListener
                }
                if (requireActivity().isFinishing){
                    return@setOnClickListener
                }
                val dialog = LoadingDialog2.getInstance()
                dialog.show(childFragmentManager, "load")
                // An empty selection only dismisses the loader and shows a toast; nothing is
                // copied and sendFilesBefore is not called.
                if (fileCloneViewModel.selectFileBeanList.isNotEmpty()) {

                    // Clear and addAll happen under a lock on App.selectFileBeans, so any code
                    // that locks on the same list sees either the old selection or the whole new
                    // one, never a half-filled list.
                    synchronized(App.selectFileBeans) {
                        App.selectFileBeans.clear()
                        App.selectFileBeans.addAll(fileCloneViewModel.selectFileBeanList)
                    }
                    //下面方法主要是判断是否vip

                    sendFilesBefore {
                        // This callback may run later from a coroutine in sendFiles or right away
                        // in the non-vip branch, so the host state is checked again before the
                        // loader is dismissed.
                        if (activity != null) {
                            if (requireActivity().isDestroyed){
                                return@sendFilesBefore
                            }
                            if (requireActivity().isFinishing){
                                return@sendFilesBefore
                            }
                            dialog.myDismiss()
                        }
                    }
                } else {
                    if (activity != null) {
                        if (requireActivity().isDestroyed){
                            return@setOnClickListener
                        }
                        if (requireActivity().isFinishing){
                            return@setOnClickListener
                        }
                        dialog.myDismiss()
                        AppUtils.showToast(context, getString(R.string.home_main_toast1))
                    }
                }
            }
        }
    }

    /**
     * Tab switches share these steps: hide all existing children in one transaction, then show or
     * add the target, commit, and finally load that category. Loading after the commit means the
     * list fragment is attached while the model fills its data.
     */
    private fun jumpApp() {
        val fragmentManager = childFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        selectPictureFragment?.let {
            beginTransaction.hide(it)
        }
        selectMusicFragment?.let {
            beginTransaction.hide(it)
        }
        selectAppFragment?.let {
            beginTransaction.hide(it)
        }
        selectDocFragment?.let {
            beginTransaction.hide(it)
        }
        selectVideoFragment?.let {
            beginTransaction.hide(it)
        }
        // Short-circuit: show is only called when the fragment exists, and it undoes the hide
        // queued just above in the same transaction. Only the null case builds a new instance and
        // adds it with tag "app".
        if (selectAppFragment == null
            || beginTransaction.show(selectAppFragment!!) == null
        ) {
            val fragment = SelectAppFragment.newInstance()
            selectAppFragment = fragment
            beginTransaction.add(
                R.id.fl_container,
                fragment,
                "app"
            )
        }
        // commitAllowingStateLoss does not throw when the host state is already saved, for example
        // when a tab is tapped while the activity is stopping, but then the change may be lost on
        // restore.
        beginTransaction.commitAllowingStateLoss()
        // From Android 11 the lists need all-files access. Without it, the grant screen is
        // requested and nothing is loaded now; onActivityResult reloads all five lists for request
        // code 0 once access is present.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) { //android11
            if (!Environment.isExternalStorageManager()) {
                context?.let {
                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                fileCloneViewModel.getApks(context)
            }
        } else {
            // Below Android 11 the runtime read and write permissions are requested, and func
            // loads the apps only when they are granted; unlike the other tabs, no denial handler
            // is passed here.
            requestPermissions(
                Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE,
                func = {
                    fileCloneViewModel.getApks(context)
                }
            )
        }
    }

    /**
     * Same switch and permission steps as jumpApp, with tag "doc", loading documents through
     * getSystemDocuments.
     */
    private fun jumpDoc() {
        val fragmentManager = childFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        selectPictureFragment?.let {
            beginTransaction.hide(it)
        }
        selectMusicFragment?.let {
            beginTransaction.hide(it)
        }
        selectAppFragment?.let {
            beginTransaction.hide(it)
        }
        selectDocFragment?.let {
            beginTransaction.hide(it)
        }
        selectVideoFragment?.let {
            beginTransaction.hide(it)
        }
        if (selectDocFragment == null || beginTransaction.show(
                selectDocFragment!!
            ) == null
        ) {
            val fragment = SelectDocumentFragment.newInstance()
            selectDocFragment = fragment
            beginTransaction.add(R.id.fl_container, fragment, "doc")
        }
        beginTransaction.commitAllowingStateLoss()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) { //android11
            if (!Environment.isExternalStorageManager()) {
                context?.let {

                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                fileCloneViewModel.getSystemDocuments(context)
            }
        } else {
            requestPermissions(
                Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE,
                func = {
                    fileCloneViewModel.getSystemDocuments(context)
                }
            ) {
                // On denial below Android 11 a toast is shown, but only while a context is still
                // attached.
                context?.let { context ->
                    AppUtils.showToast(
                        context,
                        getString(R.string.select_picture_toast1)
                    )
                }
            }
        }
    }

    /**
     * Same switch and permission steps as jumpApp, with tag "pic", loading photos through
     * getSystemPhotos.
     */
    private fun jumpImage() {
        var fragmentManager = childFragmentManager
        var beginTransaction = fragmentManager.beginTransaction()
        selectPictureFragment?.let {
            beginTransaction.hide(it)
        }
        selectMusicFragment?.let {
            beginTransaction.hide(it)
        }
        selectAppFragment?.let {
            beginTransaction.hide(it)
        }
        selectDocFragment?.let {
            beginTransaction.hide(it)
        }
        selectVideoFragment?.let {
            beginTransaction.hide(it)
        }
        if (selectPictureFragment == null
            || beginTransaction.show(selectPictureFragment!!) == null
        ) {
            val fragment = SelectPictureFragment.newInstance()
            selectPictureFragment = fragment
            beginTransaction.add(
                R.id.fl_container,
                fragment,
                "pic"
            )
        }
        beginTransaction.commitAllowingStateLoss()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) { //android11
            if (!Environment.isExternalStorageManager()) {
                context?.let {

                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                fileCloneViewModel.getSystemPhotos(context)
            }
        } else {
            // On denial a toast is shown. Here the nullable context is passed straight to
            // showToast without the context?.let check used in jumpDoc and jumpVideo.
            requestPermissions(
                Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE,
                func = {
                    fileCloneViewModel.getSystemPhotos(context)
                }
            ) {
                //失败之后要吐司提示
                AppUtils.showToast(
                    context,
                    getString(R.string.select_picture_toast1)
                )
            }
        }
    }

    /**
     * Same switch and permission steps as jumpApp, with tag "music", loading music through
     * getSystemMusics; a denial below Android 11 shows the same toast text as the picture tab.
     */
    private fun jumpMusic() {
        var fragmentManager = childFragmentManager
        var beginTransaction = fragmentManager.beginTransaction()
        selectPictureFragment?.let {
            beginTransaction.hide(it)
        }
        selectMusicFragment?.let {
            beginTransaction.hide(it)
        }
        selectAppFragment?.let {
            beginTransaction.hide(it)
        }
        selectDocFragment?.let {
            beginTransaction.hide(it)
        }
        selectVideoFragment?.let {
            beginTransaction.hide(it)
        }
        if (selectMusicFragment == null || beginTransaction.show(
                selectMusicFragment!!
            ) == null
        ) {
            val fragment = SelectMusicFragment.newInstance()
            selectMusicFragment = fragment
            beginTransaction.add(
                R.id.fl_container,
                fragment,
                "music"
            )
        }
        beginTransaction.commitAllowingStateLoss()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) { //android11
            if (!Environment.isExternalStorageManager()) {
                context?.let {

                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                fileCloneViewModel.getSystemMusics(context)
            }
        } else {
            requestPermissions(
                Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE,
                func = {
                    fileCloneViewModel.getSystemMusics(context)
                }
            ) {
                AppUtils.showToast(
                    context,
                    getString(R.string.select_picture_toast1)
                )
            }
        }
    }

    /**
     * Same switch and permission steps as jumpApp, with tag "video", loading videos through
     * getSystemVideos, with the context-checked denial toast.
     */
    private fun jumpVideo() {

        var fragmentManager = childFragmentManager
        var beginTransaction = fragmentManager.beginTransaction()
        selectPictureFragment?.let {
            beginTransaction.hide(it)
        }
        selectMusicFragment?.let {
            beginTransaction.hide(it)
        }
        selectAppFragment?.let {
            beginTransaction.hide(it)
        }
        selectDocFragment?.let {
            beginTransaction.hide(it)
        }
        selectVideoFragment?.let {
            beginTransaction.hide(it)
        }
        if (selectVideoFragment == null || beginTransaction.show(
                selectVideoFragment!!
            ) == null
        ) {
            val fragment = SelectVideoFragment.newInstance()
            selectVideoFragment = fragment
            beginTransaction.add(
                R.id.fl_container,
                fragment,
                "video"
            )
        }
        beginTransaction.commitAllowingStateLoss()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) { //android11
            if (!Environment.isExternalStorageManager()) {
                context?.let {

                    PermissionUitl2.requestManageExternalStorage(this, it.packageName)
                }
            } else {
                fileCloneViewModel.getSystemVideos(context)
            }
        } else {
            requestPermissions(
                Permissions.WRITE_EXTERNAL_STORAGE, Permissions.READ_EXTERNAL_STORAGE,
                func = {
                    fileCloneViewModel.getSystemVideos(context)
                }
            ) {
                context?.let { context ->
                    AppUtils.showToast(
                        context,
                        getString(R.string.select_picture_toast1)
                    )
                }
            }
        }
    }

    /**
     * The fragment itself, not its view, is the lifecycle owner, so updates arrive from start
     * until the fragment is destroyed.
     */
    @SuppressLint("SetTextI18n")
    private fun oberve() {
        fileCloneViewModel.totalSizeLiveData.observe(this) {
            // Null emissions are ignored, so the label keeps its last text.
            if (it == null) {
                return@observe
            }
            val format = MimeTypeUtils.formatSize(it)
            // The count is read from selectFileBeanList at the moment the size emits; only the
            // size comes from the live data, and formatSize turns the byte total into the part
            // after the slash.
            binding.tvSize.setText("${fileCloneViewModel.selectFileBeanList.size} ${getString(R.string.file)}/$format")
            binding.tvSize.setTextColor(Color.BLACK)
        }
    }

    /**
     * The callback and the finish run on the main thread inside lifecycleScope. If the fragment's
     * lifecycle ends before the coroutine runs, both are skipped because the scope is cancelled.
     */
    private fun sendFiles(callBack: () -> Unit) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The callback goes first so the loading dialog is dismissed before myFinish
                // closes the host activity.
                callBack.invoke()

                myFinish()
            }
        }
    }

    /**
     * Runs after the selection is already stored in App.selectFileBeans. A vip user always goes to
     * sendFiles. For others, the value returned by com.bumptech.glide.e.f() chooses: 0 dismisses
     * the loader at once and opens PayActivity with "clickTransFile", leaving this screen open; 1
     * and every other value behave like the vip path.
     */
    private fun sendFilesBefore(callBack: () -> Unit) {
        val type = com.bumptech.glide.e.f()
        if (LocalVip.isVip()) {
            sendFiles(callBack)
        } else {
            when (type) {
                0 -> {
                    // In this branch the callback runs synchronously, so it dismisses the loader
                    // before PayActivity starts; the host activity is not finished.
                    callBack.invoke()
                    PayActivity.startPayByAb(
                        context,
                        "clickTransFile"
                    )
                }

                1 -> {
                    sendFiles(callBack)
                }

                else -> {
                    sendFiles(callBack)
                }
            }
        }
    }

    /**
     * Finishes the host activity unless it is missing, already finishing or destroyed, so a
     * repeated call is harmless.
     */
    fun myFinish() {
        if (activity != null) {
            if (activity?.isFinishing == true) {
                return
            }
            if (activity?.isDestroyed == true) {
                return
            }
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select
    }

    /**
     * The ad logo on the send button shows only when e.f() returns 1, the same value that sends
     * without the pay screen in sendFilesBefore.
     */
    override fun initView(view: View) {
        if (com.bumptech.glide.e.f() == 1) {
            binding.ivBtnSendAdLogo.visibility = View.VISIBLE
        } else {
            binding.ivBtnSendAdLogo.visibility = View.GONE
        }
        // Listeners are set before the default app tab opens, and opening that tab here may raise
        // the storage permission prompt as soon as the screen appears.
        initEvent()
        jumpApp()
        oberve()
        initDeviceName()
        binding.tvDeviceTips.visibility = View.GONE
        binding.originalLayout.visibility = View.VISIBLE
    }

    /**
     * One all-files grant covers every tab, so on return from request code 0 all five lists load
     * at once. Below Android 11 or without access, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) return
            if (!Environment.isExternalStorageManager()) {
                return
            }
            fileCloneViewModel.getApks(context)
            fileCloneViewModel.getSystemVideos(context)
            fileCloneViewModel.getSystemPhotos(context)
            fileCloneViewModel.getSystemMusics(context)
            fileCloneViewModel.getSystemDocuments(context)
        }

        // Request code 10008 with RESULT_OK closes the host activity; any other result leaves it
        // open.
        if (requestCode == 10008 && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    /**
     * The model lives as long as the activity, so its data is cleared explicitly when this
     * fragment is destroyed, before the base class teardown runs.
     */
    override fun onDestroy() {
        fileCloneViewModel.clearData()
        super.onDestroy()
    }
}
