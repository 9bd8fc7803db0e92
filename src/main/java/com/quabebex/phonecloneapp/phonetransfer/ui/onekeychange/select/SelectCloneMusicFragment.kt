/*
 * Lets the user review the music list held by the activity-scoped FileCloneViewModel, open or tick
 * items, and return. A new list on musicBeansLiveData fills the adapter and asks the
 * fragment-scoped SelectCloneFragmentViewModel to count selected items. That count drives the
 * select-all label, the submit background and the title. Tapping back or the title posts the
 * adapter's list back to the shared model and navigates up.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectLocalFileListListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel
import fileopen.FileOpenHelper

class SelectCloneMusicFragment : BaseFragment<FragmentCloneSelectBinding>() {

    /**
     * Scoped to the activity, so the music list is shared with other screens of the same activity;
     * the model on the next line lives only as long as this fragment.
     */
    private val fileCloneViewModel: FileCloneViewModel by activityViewModels()
    private val selectCloneFragmentViewModel: SelectCloneFragmentViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_clone_select
    }

    companion object {
        private const val TAG = "SelectMusicFragment"
        @JvmStatic
        fun newInstance(): SelectCloneMusicFragment = SelectCloneMusicFragment()
    }

    private fun doSure() {

        val selectSize: Int = com.bumptech.glide.e.e()

        if (selectSize == 0) {
            // Both branches post the adapter's list, whose items carry the user's ticks, back to
            // the shared model before leaving.
            fileCloneViewModel.musicBeansLiveData.postValue(adapter?.data as ArrayList<MyFileBean>?)
            finishUI()
        }else{
            fileCloneViewModel.musicBeansLiveData.postValue(adapter?.data as ArrayList<MyFileBean>?)
            finishUI()
        }
    }

    private fun finishUI() {
        // The view is null once it has been destroyed; navigation is then skipped.
        view?.let {
            Navigation.findNavController(it).navigateUp()
        }
    }


    /**
     * Null until initListView runs, so initListView must run before initEvent, whose safe calls
     * would otherwise attach no listener.
     */
    var adapter: SelectLocalFileListListAdapter? = null


    private fun initEvent() {
        /**
         * 返回键点击
         */
        binding.layoutTitlebar2.ivBtnBack.setOnClickListener {
            doSure()
        }
        /**
         * 列表 item 点击
         */
        adapter?.setOnItemClickListener { _, _, position ->
            try {
                // Tapping the row body opens the file with an external app; selection changes only
                // through the check icon registered in initListView. A failure to build or start
                // the intent is caught and printed.
                adapter?.apply {
                    val item = getItem(position)
                    item?.let {
                        item.filePath?.let {
                            FileOpenHelper.init(this@SelectCloneMusicFragment.context)
                            this@SelectCloneMusicFragment.startActivity(
                                FileOpenHelper.getOpenFileIntent(
                                    item.filePath
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * 全选点击
         */
        binding.layoutTitlebar2.tvBtnSelectAll.setOnClickListener {
            // Passes true while the label reads select all, so the same button selects or clears
            // everything depending on the text the count observer last set.
            selectCloneFragmentViewModel.docSelectAll(adapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.layoutTitlebar2.tvBtnSelectAll.text.toString()
            )
        }
        /**
         * 提交按钮
         */
        binding.tvTitle.setOnClickListener {
            doSure()
        }
    }

    private fun initListView() {

        binding.layoutFileList.rvFileList.layoutManager = LinearLayoutManager(context)
        adapter = SelectLocalFileListListAdapter(ArrayList())
        adapter?.setHasStableIds(true)

        binding.layoutFileList.rvFileList.adapter = adapter
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        adapter?.setOnItemChildClickListener { _, _, position ->
            selectCloneFragmentViewModel.changeItemState(adapter, position)
        }

    }

    override fun initView(view: View) {
        binding.layoutTitlebar2.tvTitle.text = getString(R.string.history_detail_tv_music)

        binding.layoutTitlebar2.tvBtnSelectAll.text = getString(R.string.titlebar_tv_titlebar_right_select_all)

        initListView()
        initEvent()
        observer()
    }

    private fun observer() {
        fileCloneViewModel.musicBeansLiveData.observe(this) { list ->
            adapter?.setList(list)
            // Every new list triggers a recount, which re-runs the label and title logic below.
            selectCloneFragmentViewModel.getSelectCount(adapter?.data)
        }

        selectCloneFragmentViewModel.selectItemCountLiveData.observe(this) { integer ->
            if (adapter != null && (integer ?: 0) == adapter!!.itemCount) {
                binding.layoutTitlebar2.tvBtnSelectAll.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.layoutTitlebar2.tvBtnSelectAll.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            // The submit background reflects whether at least one item is chosen.
            if ((integer ?: 0) > 0) {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_submit_bg)
            } else {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_nochose)
            }
            // Example: 3 selected of 10 items gives the music title followed by "(3/10)"; with no
            // adapter the total is blank, giving "(3/)".
            binding.layoutTitlebar2.tvTitle.text =
                String.format(
                    getString(R.string.history_detail_tv_music) + "(%s/" + (adapter?.itemCount ?: "") + ")",
                    integer ?: 0
                )
        }
    }
}
