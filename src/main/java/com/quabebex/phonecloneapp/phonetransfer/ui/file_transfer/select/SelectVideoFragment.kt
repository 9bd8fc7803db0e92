/*
 * Shows the videos available for transfer in a three-column grid and lets the user pick them. The
 * video list comes from the activity-scoped FileTransferViewModel into the adapter. Check-icon
 * taps and the header select-all action go through the fragment-scoped
 * SelectItemFragmentViewModel, whose selected-count LiveData updates the header texts and asks the
 * shared model to recount the video size. Tapping a tile elsewhere opens the file in another app.
 * initListView must run before initEvent, because initEvent attaches its click listener to the
 * adapter that initListView creates.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.content.ActivityNotFoundException
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.SpaceItemDecoration
import fileopen.FileOpenHelper

class SelectVideoFragment : BaseFragment<FragmentSelectPictureBinding>() {


    override fun getLayoutId() = R.layout.fragment_select_picture

    companion object {
        private const val TAG = "SelectVideoFragment"
        fun newInstance(): SelectVideoFragment {
            return SelectVideoFragment()
        }
    }

    /**
     * Activity-scoped, so the video list and size totals are shared with the other screens of the
     * transfer flow.
     */
    private val fileCloneViewModel : FileTransferViewModel by activityViewModels()

    private val mSelectItemFragmentViewModel : SelectItemFragmentViewModel by viewModels()

    var adapter : SelectPictureListAdapter?=null

    override fun initView(view: View) {
        initListView()
        initEvent()
        observer()
    }

    private fun observer() {
        fileCloneViewModel.videoBeansLiveData.observe(this){
            // Late callbacks are dropped once the fragment is detached, since getString and
            // binding need an attached fragment.
            if (!this.isAdded) return@observe
            adapter?.setList(it)
        }

        mSelectItemFragmentViewModel.selectItemCountLiveData.observe(this) {
            if (!this.isAdded) return@observe
            // With 12 of 12 items selected the header offers deselect-all. An empty list with 0
            // selected also matches.
            if(it == adapter?.itemCount){
                binding.tvFirstAction.text = getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            }else{
                binding.tvFirstAction.text = getString(R.string.titlebar_tv_titlebar_right_select_all)
            }

            binding.tvSecondAction.text = getString(R.string.history_detail_tv_video2) + "($it)"

            // Recomputes the total selected video size after every selection change.
            fileCloneViewModel.cluVideoSize()
        }
    }

    private fun initListView() {
        binding.layoutFileList.rvFileList.apply {
            layoutManager = GridLayoutManager(this@SelectVideoFragment.context,3)
            addItemDecoration(SpaceItemDecoration(AppUtils.dipToPx(this@SelectVideoFragment.context,80f)))
        }
        adapter = SelectPictureListAdapter(true, mutableListOf()).apply {
            setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = adapter

        // Only taps on the check icon reach the child-click listener and toggle selection.
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            mSelectItemFragmentViewModel.changeItemState(this.adapter,position)
        }
    }

    private fun initEvent() {
        binding.tvFirstAction.setOnClickListener {
            // Passes true while the header reads select-all, so the tap selects everything;
            // otherwise it clears the selection.
            mSelectItemFragmentViewModel.imgSelectAll(adapter, getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.tvFirstAction.text.toString())
        }
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            context?.let {
                (this.adapter?.getItem(position) as MyFileBean?)?.let {
                    fileItem->
                    FileOpenHelper.init(it)
                    // If no installed app can open the file, the exception is caught and the tap
                    // has no effect.
                    try {
                        startActivity(FileOpenHelper.getOpenFileIntent(fileItem.filePath))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }


}
