/*
 * Shows a three-column grid of image files for the clone flow, letting the user open, tick or
 * select-all items before going back. The images come from the activity-scoped
 * FileCloneViewModel's imgBeansLiveData. Selection counting and toggling are handed to a
 * fragment-scoped SelectCloneFragmentViewModel, whose selectItemCountLiveData updates the title
 * bar. Leaving through the back icon or the bottom button posts the adapter's current list back to
 * the shared view model, then navigates up.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.content.ActivityNotFoundException
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectPictureListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.SpaceItemDecoration
import fileopen.FileOpenHelper

class SelectCloneImgFragment : BaseFragment<FragmentCloneSelectBinding>() {

    var adapter: SelectPictureListAdapter? = null
    private val fileCloneViewModel: FileCloneViewModel by activityViewModels()
    private val selectCloneFragmentViewModel: SelectCloneFragmentViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_clone_select

    override fun initView(view: View) {
        binding.layoutTitlebar2.tvTitle!!.text = getString(R.string.history_ditail_tv_img)
        binding.layoutTitlebar2.tvBtnSelectAll!!.text = getString(R.string.titlebar_tv_titlebar_right_select_all)
        // initListView must run before initEvent, because initEvent attaches its click listener
        // through adapter?. and would silently skip it while the adapter is still null.
        initListView()
        initEvent()
        observer()
    }

    private fun initEvent() {
        binding.layoutTitlebar2.ivBtnBack!!.setOnClickListener { doSure() }
        // The button's own label acts as the select-all state: true is passed only while it reads
        // the "select all" string.
        binding.layoutTitlebar2.tvBtnSelectAll!!.setOnClickListener { view ->
            selectCloneFragmentViewModel!!.imgSelectAll(
                adapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) ==
                        binding.layoutTitlebar2.tvBtnSelectAll!!.text.toString()
            )
        }
        // Opens the tapped file in an external app; if no app can handle it, the exception is
        // caught and the tap does nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            val fileBean = this.adapter?.getItem(position) as MyFileBean?
            if (fileBean != null) {
                FileOpenHelper.init(context)
                try {
                    startActivity(FileOpenHelper.getOpenFileIntent(fileBean.filePath))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        binding.tvTitle!!.setOnClickListener { doSure() }
    }

    private fun initListView() {
        binding.layoutFileList!!
                .rvFileList.layoutManager = GridLayoutManager(context, 3)
        binding.layoutFileList!!
                .rvFileList.addItemDecoration(
            SpaceItemDecoration(
                AppUtils.dipToPx(
                    context,
                    50f
                )
            )
        )
        // The adapter starts with an empty list and is filled later by the imgBeansLiveData
        // observer.
        adapter = SelectPictureListAdapter(false, ArrayList())
        adapter!!.setHasStableIds(true)
        binding.layoutFileList!!
                .rvFileList.adapter = adapter
        // Placeholder listener; replaced in initEvent()
        adapter?.setOnItemClickListener { _, _, _ -> }
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        // Only taps on the check icon registered just above change an item's selection; taps
        // elsewhere on the item open the file.
        adapter?.setOnItemChildClickListener { _, _, position ->
            selectCloneFragmentViewModel!!.changeItemState(this.adapter, position)
        }
    }

    private fun observer() {
        fileCloneViewModel.imgBeansLiveData!!.observe(this) { fileList: ArrayList<MyFileBean>? ->
            adapter?.setList(fileList)
            // The list is recounted after every new list, so the title and buttons match the
            // incoming selection flags.
            selectCloneFragmentViewModel.getSelectCount(adapter?.data)
        }
        selectCloneFragmentViewModel.selectItemCountLiveData!!.observe(
            this
        ) { integer: Int? ->
            if (!isAdded()) return@observe
            if (adapter == null) {
                binding.layoutTitlebar2.tvBtnSelectAll!!.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            } else if ((integer ?: 0) == adapter!!.itemCount) {
                binding.layoutTitlebar2.tvBtnSelectAll!!.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.layoutTitlebar2.tvBtnSelectAll!!.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            // The bottom button shows its submit background only when at least one item is
            // selected.
            if ((integer ?: 0) > 0) {
                binding.tvTitle?.setBackgroundResource(R.mipmap.ic_submit_bg)
            } else {
                binding.tvTitle?.setBackgroundResource(R.mipmap.ic_nochose)
            }
            // For example, with 3 of 10 items selected the title becomes the image title followed
            // by "(3/10)"; with no adapter the total is left blank.
            binding.layoutTitlebar2.tvTitle!!.text = String.format(
                getString(R.string.history_ditail_tv_img) + "(%s/" + (if (adapter == null) "" else adapter!!.itemCount) + ')',
                integer ?: 0
            )
        }
    }

    private fun doSure() {

        // Either branch posts the adapter's list back to the shared view model and then leaves the
        // screen.
        if (com.bumptech.glide.e.e() == 0) {
            fileCloneViewModel.imgBeansLiveData!!.postValue(adapter?.data as ArrayList<MyFileBean>?)
            finishUI()
        }else{
            fileCloneViewModel.imgBeansLiveData!!.postValue(adapter?.data as ArrayList<MyFileBean>?)
            finishUI()
        }


    }

    private fun finishUI() {
        // If the fragment has no view, no navigation happens.
        view?.let { Navigation.findNavController(it).navigateUp() }
    }

    companion object {
        private const val TAG = "SelectPictureFragment"

        @JvmStatic
        fun newInstance(): SelectCloneImgFragment {
            return SelectCloneImgFragment()
        }
    }
}
