/*
 * Shows a three-column grid of videos held by the activity-scoped FileCloneViewModel and lets the
 * user pick items one by one or all at once. When the user leaves, it writes the adapter's list
 * back to that shared model. Counting and toggling of selections are handed to the fragment-scoped
 * SelectCloneFragmentViewModel. Its selected-count LiveData drives the title text, the select-all
 * label and the confirm button background. initView must build the list before wiring events,
 * because initEvent attaches the item click listener to an adapter that exists only after
 * initListView.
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

class SelectCloneVideoFragment : BaseFragment<FragmentCloneSelectBinding>() {
    companion object {
        private const val TAG = "SelectVideoFragment"

        fun newInstance(): SelectCloneVideoFragment {
            return SelectCloneVideoFragment()
        }
    }

    /**
     * Scoped to the activity, so the video list and its selection flags outlive this fragment and
     * are shared with other screens of the same activity.
     */
    private val fileCloneViewModel : FileCloneViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its selected count starts fresh each time the screen is created.
     */
    private val selectCloneFragmentViewModel: SelectCloneFragmentViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_clone_select
    }
    /**
     * Stays null until initListView runs, which is why every handler reaches it through safe
     * calls.
     */
    var adapter: SelectPictureListAdapter? = null
    override fun initView(view: View) {
        binding.layoutTitlebar2.tvTitle.text = getString(R.string.history_detail_tv_video2)
        binding.layoutTitlebar2.tvBtnSelectAll.text =
            getString(R.string.titlebar_tv_titlebar_right_select_all)
        // Must come before initEvent, or the item click listener would be set on a null adapter
        // and silently dropped.
        initListView()
        initEvent()
        observer()
    }

    /**
     * Posts the adapter's current list, whose items carry the user's choices, back to the shared
     * LiveData and then leaves. Both the back arrow and the confirm title call it, so going back
     * also keeps the selection.
     */
    private fun doSure() {
        val isClone = com.bumptech.glide.e.e()

        if (isClone == 0) {
            fileCloneViewModel.videoBeansLiveData.postValue(adapter?.data as ArrayList<MyFileBean>?)
            finishUI()
        } else {
            fileCloneViewModel.videoBeansLiveData.postValue(adapter?.data as java.util.ArrayList<MyFileBean>?)
            finishUI()
        }
    }

    private fun finishUI() {
        // The view is null once it has been destroyed, and then navigation is skipped.
        view?.also {
            Navigation.findNavController(it).navigateUp()
        }
    }

    private fun initEvent() {
        binding.layoutTitlebar2.ivBtnBack.setOnClickListener {
            doSure()
        }
        binding.layoutTitlebar2.tvBtnSelectAll.setOnClickListener {
            // Passes true when the button currently reads the select-all text, so the label
            // decides whether everything is selected or cleared.
            selectCloneFragmentViewModel.imgSelectAll(
                adapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.layoutTitlebar2.tvBtnSelectAll.text.toString()
            )
        }

        adapter?.setOnItemClickListener { _, _, position ->
            context?.also { context ->
                adapter?.also {
                    val dataBean =
                        it.getItem(position) as MyFileBean?
                    if (dataBean != null) {
                        // A tap on the item body opens the video in an outside app. If no app can
                        // handle it, the tap does nothing.
                        FileOpenHelper.init(context)
                        try {
                            startActivity(
                                FileOpenHelper.getOpenFileIntent(dataBean.filePath)
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
        binding.tvTitle.setOnClickListener {
            doSure()
        }
    }

    private fun initListView() {
        binding.layoutFileList.rvFileList.layoutManager = GridLayoutManager(context, 3)
        // The 80dp value is converted to pixels before being given as the spacing.
        val top = AppUtils.dipToPx(context, 80.0f)
        binding.layoutFileList.rvFileList.addItemDecoration(SpaceItemDecoration(top))
        adapter = SelectPictureListAdapter(true, arrayListOf()).also {
            it.setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = adapter
        // Only the check icon toggles selection, so taps elsewhere on a cell open the file
        // instead.
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        adapter?.setOnItemChildClickListener { _, _, position ->
            selectCloneFragmentViewModel.changeItemState(adapter, position)
        }
    }

    private fun observer() {
        // Each new list replaces the adapter's contents, and the selected count is then worked out
        // again from that list.
        fileCloneViewModel.videoBeansLiveData.observe(this) {
            adapter?.setList(it)
            selectCloneFragmentViewModel.getSelectCount(adapter?.data)
        }
        selectCloneFragmentViewModel.selectItemCountLiveData.observe(this) {
            // If the count equals the item count, for example 5 of 5, the label changes to the
            // deselect text. An empty list with a null count also matches, since 0 equals 0.
            if (adapter != null && (it ?: 0) == adapter?.itemCount) {
                binding.layoutTitlebar2.tvBtnSelectAll.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.layoutTitlebar2.tvBtnSelectAll.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            if (it != null && it > 0) {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_submit_bg)
            } else {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_nochose)
            }
            // With 2 of 7 selected the title ends in "(2/7)". With no adapter the part after the
            // slash is empty.
            binding.layoutTitlebar2.tvTitle.text = String.format(
                getString(R.string.history_detail_tv_video2) + "(%s/" + (adapter?.itemCount
                    ?: "") + ")", it ?: 0
            )
        }
    }


}
