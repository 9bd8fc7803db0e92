/*
 * Lets the user pick items from a three-column grid backed by the activity-scoped
 * FileTransferViewModel. The shared appBeanLiveData fills the adapter. Item taps and the first
 * action button go to the fragment-scoped SelectItemFragmentViewModel. Its selected-count LiveData
 * then drives both button labels and triggers a size recalculation in the shared model. initView
 * wires the RecyclerView before the listeners and observers, because both of them use
 * apkListAdapter.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.apkbackup.ApkListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.SpaceItemDecoration

class SelectAppFragment : BaseFragment<FragmentSelectPictureBinding>() {

    /**在Activity中创建*/
    private val fileCloneViewModel: FileTransferViewModel by activityViewModels()
    private var apkListAdapter: ApkListAdapter? = null
    private val mSelectItemFragmentViewModel by viewModels<SelectItemFragmentViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_select_picture
    }

    override fun initView(view: View) {
        initRecycleView()
        initEvent()
        observer()
    }

    private fun initEvent() {
        binding.tvFirstAction.setOnClickListener {
            // The second argument is true only while the button's label equals the select-all
            // string, so the current label decides which action a tap performs.
            mSelectItemFragmentViewModel.apkSelectAll(
                apkListAdapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) ==
                        binding.tvFirstAction.text.toString()
            )
        }
    }

    private fun initRecycleView() {
        binding.layoutFileList.rvFileList.addItemDecoration(
            SpaceItemDecoration(AppUtils.dipToPx(context, 20f))
        )
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.layoutFileList.rvFileList.layoutManager = gridLayoutManager
        // Starts empty; the list arrives later through appBeanLiveData.
        apkListAdapter = ApkListAdapter(arrayListOf()).apply { setHasStableIds(true) }
        binding.layoutFileList.rvFileList.adapter = apkListAdapter
        apkListAdapter?.setOnItemClickListener { adapter, _, position ->
            mSelectItemFragmentViewModel.changeItemState(apkListAdapter, position)
        }
    }

    private fun observer() {
        fileCloneViewModel.appBeanLiveData.observe(this) {
            // Skips updates that arrive while the fragment is not attached to its activity.
            if (!isAdded) return@observe
            apkListAdapter?.setList(it)
        }
        mSelectItemFragmentViewModel.selectItemCountLiveData.observe(this) {
            // getString needs an attached fragment, so detached updates are dropped here.
            if (!isAdded) return@observe
            // When every item is selected (for example 5 of 5), the label switches to the other
            // select-all string. An empty list also lands here, since 0 equals itemCount 0.
            if (it == apkListAdapter?.itemCount) {
                binding.tvFirstAction.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.tvFirstAction.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            // For example, 3 selected items give the label string followed by "(3)".
            binding.tvSecondAction.text =
                getString(R.string.history_detail_tv_app2) + "(" + it + ")"
            //重新计算大小
            fileCloneViewModel.cluAppSize()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SelectAppFragment()
    }
}
