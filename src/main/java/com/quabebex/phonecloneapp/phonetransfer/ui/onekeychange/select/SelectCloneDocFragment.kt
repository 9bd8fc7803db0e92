/*
 * Shows the document list held in the activity-scoped FileCloneViewModel, lets the user tick items
 * or select all, and on leaving posts the adapter's list back to that same LiveData before
 * navigating up. initView builds the adapter before wiring listeners and observers, so the
 * handlers that use adapter find it set. The fragment-scoped SelectCloneFragmentViewModel turns
 * the list into a selected count, which drives the select-all label, the confirm background and
 * the "(selected/total)" title.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.e
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectLocalFileListListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel
import fileopen.FileOpenHelper
import java.util.ArrayList

class SelectCloneDocFragment: BaseFragment<FragmentCloneSelectBinding>() {
    /**
     * Scoped to the host activity, so the doc list posted here is the same instance other screens
     * of that activity read.
     */
    private val fileCloneViewModel: FileCloneViewModel by activityViewModels()
    var adapter: SelectLocalFileListListAdapter ?= null

    override fun getLayoutId(): Int {
        return R.layout.fragment_clone_select
    }

    /**
     * Scoped to this fragment; it only serves this screen's selection count and toggling.
     */
    private val selectCloneFragmentViewModel by viewModels<SelectCloneFragmentViewModel>()
    override fun initView(view: View) {
        binding.layoutTitlebar2.tvTitle.text = getString(R.string.history_detail_tv_file2)
        binding.layoutTitlebar2.tvBtnSelectAll.text = getString(R.string.titlebar_tv_titlebar_right_select_all)
        initListView()
        initEvent()
        observer()
    }

    private fun doSure() {
        if (e.e() ==0) {
            // Posts the adapter's current list back through the shared LiveData, or null if the
            // adapter was never built.
            fileCloneViewModel.docBeansLiveData.postValue(adapter?.data as ArrayList<MyFileBean>?)
            finishUI()
            return
        }
        fileCloneViewModel.docBeansLiveData.postValue(adapter?.data as ArrayList<MyFileBean>?)
        finishUI()
    }

    private fun finishUI() {
        // view is null once the fragment's view is gone, in which case navigation is skipped.
        view?.let { Navigation.findNavController(it).navigateUp() }
    }

    private fun initEvent() {
        binding.layoutTitlebar2.ivBtnBack.setOnClickListener{
            doSure()
        }
        binding.layoutTitlebar2.tvBtnSelectAll.setOnClickListener {
            // The flag is true when the button still reads the select-all text; the observer
            // switches that text once every item is selected, so the same button then clears the
            // selection.
            selectCloneFragmentViewModel.docSelectAll(adapter, getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.layoutTitlebar2.tvBtnSelectAll.text.toString())
        }
        // Open the tapped document with a matching app, if one is installed
        adapter?.setOnItemClickListener { _, _, position ->
            context?.let {
                (adapter?.getItem(position) as MyFileBean?)?.let { item ->
                    FileOpenHelper.init(it)
                    val intent = FileOpenHelper.getOpenFileIntent(item.filePath)
                    // resolveActivity is null when no installed app handles the intent, and
                    // skipping startActivity then avoids ActivityNotFoundException.
                    if (intent?.resolveActivity(it.packageManager)!= null) {
                        startActivity(intent)
                    }
                }
            }
        }

        binding.tvTitle.setOnClickListener{
            doSure()
        }
    }

    private fun initListView() {
        binding.layoutFileList.rvFileList.layoutManager = LinearLayoutManager(context)
        adapter = SelectLocalFileListListAdapter(ArrayList()).apply {
            setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = adapter
        // This empty listener is replaced by the one set in initEvent, which runs after this
        // method.
        adapter?.setOnItemClickListener { _, _, _ ->
        }
        // Only taps on the check icon reach the child listener below and toggle an item's state.
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        adapter?.setOnItemChildClickListener { _, _, position ->
            selectCloneFragmentViewModel.changeItemState(adapter, position)
        }
    }

    private fun observer() {
        // Each new list is loaded into the adapter and then recounted, which updates
        // selectItemCountLiveData below.
        fileCloneViewModel.docBeansLiveData.observe(this) {
            adapter?.setList(it)
            selectCloneFragmentViewModel.getSelectCount(adapter?.data)
        }
        selectCloneFragmentViewModel.selectItemCountLiveData.observe(this) {
            // With 3 of 3 selected the label becomes the deselect text; an empty list with a null
            // count also matches (0 == 0).
            if ((it ?: 0) == adapter?.itemCount) {
                binding.layoutTitlebar2.tvBtnSelectAll.text = getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.layoutTitlebar2.tvBtnSelectAll.text = getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            if ((it ?: 0) > 0) {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_submit_bg)
            } else {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_nochose)
            }
            // With 2 of 5 selected this yields the title followed by "(2/5)"; a missing adapter
            // leaves the total empty.
            binding.layoutTitlebar2.tvTitle.text = String.format("${getString(R.string.history_detail_tv_file2)}(%s/${adapter?.itemCount?:""})", it ?: 0)
        }
    }

    companion object {
        /**
         * Takes no arguments; the list arrives through the shared view model instead.
         */
        fun newInstance(): SelectCloneDocFragment {
            return SelectCloneDocFragment()
        }
    }
}
