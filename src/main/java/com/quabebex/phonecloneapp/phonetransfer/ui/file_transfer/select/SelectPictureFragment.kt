/*
 * Shows the activity-shared list of image beans in a three-column grid where the user can tick
 * single items, select or clear all, and open a tapped image in another app. initView builds the
 * grid and adapter before wiring clicks, because the item click listener is attached through the
 * nullable adapter and would be skipped if it were still null. Selection changes go through the
 * fragment-scoped view model. Its count LiveData then drives the select-all label, the counter
 * text and a size recalculation on the activity-scoped view model.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.SpaceItemDecoration
import fileopen.FileOpenHelper

class SelectPictureFragment : BaseFragment<FragmentSelectPictureBinding>() {

    private val fileCloneViewModel by activityViewModels<FileTransferViewModel>()
    private val mSelectItemFragmentViewModel by viewModels<SelectItemFragmentViewModel>()
    var adapter: SelectPictureListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_select_picture

    override fun initView(view: View) {
        initListView()
        initEvent()
        observer()
    }

    private fun initEvent() {
        binding.tvFirstAction.setOnClickListener {
            // The flag is true while the label reads "select all", so the label's current text is
            // the only toggle state kept here.
            mSelectItemFragmentViewModel.imgSelectAll(
                adapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.tvFirstAction.text.toString()
            )
        }

        adapter?.setOnItemClickListener { _, _, position ->
            this.adapter?.getItem(position)?.let {
                FileOpenHelper.init(context)
                val intent: Intent =
                    FileOpenHelper.getOpenFileIntent(it.filePath)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this file type.
                }
            }
        }
    }

    private fun initListView() {
        binding.layoutFileList.rvFileList.apply {
            // Three columns, spaced by 50dp converted to pixels for this device.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpaceItemDecoration(AppUtils.dipToPx(this@SelectPictureFragment.context, 50f)))
        }
        adapter = SelectPictureListAdapter(false, arrayListOf()).apply {
            setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = adapter
        // Only the check icon reports child clicks, and it toggles the item at that position
        // instead of opening the file.
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        adapter?.setOnItemChildClickListener { _, _, position ->
            mSelectItemFragmentViewModel.changeItemState(this.adapter, position)
        }
    }

    private fun observer() {
        fileCloneViewModel.imgBeansLiveData.observe(this, Observer { list ->
            if (!isAdded) return@Observer
            adapter?.setList(list)
        })

        mSelectItemFragmentViewModel.selectItemCountLiveData.observe(this, { count ->
            if (!isAdded) return@observe
            // With 12 of 12 items selected the label switches to the clear variant. An empty list
            // gives count 0 and itemCount 0, which also matches. A null adapter never matches, so
            // the label stays "select all".
            if (count == adapter?.itemCount) {
                binding.tvFirstAction.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.tvFirstAction.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            // For example, a count of 3 produces the label text followed by "(3)".
            binding.tvSecondAction.text = getString(R.string.history_ditail_tv_img2) + "($count)"
            
            fileCloneViewModel.cluImgSize()
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = SelectPictureFragment()
    }

}
