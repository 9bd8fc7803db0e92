/*
 * Shows the music list in a RecyclerView and lets the user pick tracks for transfer. The list
 * comes from the activity-scoped FileTransferViewModel. Taps on the check icon go to the
 * fragment-scoped SelectItemFragmentViewModel. Taps elsewhere on a row open the file through
 * FileOpenHelper. The selected-count LiveData drives the select-all label and the count title, and
 * each change triggers a music size recalculation.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import fileopen.FileOpenHelper

class SelectMusicFragment : BaseFragment<FragmentSelectPictureBinding>() {

    companion object {
        private const val TAG = "SelectMusicFragment"

        @JvmStatic
        fun newInstance() = SelectMusicFragment()
    }

    private val fileCloneViewModel: FileTransferViewModel by activityViewModels()
    private val mSelectItemFragmentViewModel: SelectItemFragmentViewModel by viewModels()

    var adapter: SelectLocalFileListListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_picture
    }

    /**
     * initListView must run before initEvent, because initEvent attaches its click listener
     * through adapter?, which does nothing while the adapter is still null.
     */
    override fun initView(view: View) {
        initListView()
        initEvent()
        observer()
    }

    private fun initEvent() {
        adapter?.setOnItemClickListener { _, _, position ->
            try {
                if (adapter != null) {
                    val myFileBean = adapter!!.getItem(position)
                    // Rows with a null filePath are ignored; FileOpenHelper is initialised on
                    // every click before the intent is built, and any exception from starting the
                    // activity is only printed.
                    if (myFileBean!=null && myFileBean.filePath != null) {

                        FileOpenHelper.init(context)
                        startActivity(FileOpenHelper.getOpenFileIntent(myFileBean.filePath))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The flag is true only when the label currently reads the select-all string; the count
        // observer below flips that label after selection changes.
        binding.tvFirstAction.setOnClickListener {
            mSelectItemFragmentViewModel.docSelectAll(
                adapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.tvFirstAction.text.toString()
            )
        }
    }

    private fun initListView() {
        binding.layoutFileList.rvFileList.layoutManager = LinearLayoutManager(context)
        val sourceList = ArrayList<MyFileBean>()
        adapter = SelectLocalFileListListAdapter(sourceList).apply {
            setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = adapter
        // Only taps on iv_check_state toggle selection; a tap anywhere else on the row goes to the
        // item click listener and opens the file.
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        adapter?.setOnItemChildClickListener { _, _, position ->
            mSelectItemFragmentViewModel.changeItemState(adapter, position)
        }
    }

    private fun observer() {
        //音乐列表
        fileCloneViewModel.musicBeansLiveData.observe(this) {
            // Skips updates that arrive while the fragment is not attached.
            if (!isAdded) {
                return@observe
            }
            adapter?.setList(it)
        }
        //item选中状态
        mSelectItemFragmentViewModel.selectItemCountLiveData.observe(this) {
            if (!isAdded) {
                return@observe
            }

            // For example, with 5 of 5 items selected the label switches to the "select all no"
            // string; an empty list with count 0 also matches.
            if (it == adapter?.itemCount) {
                binding.tvFirstAction.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.tvFirstAction.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            // The title becomes the music string followed by the count, e.g. "(3)".
            binding.tvSecondAction.text =
                "${getString(R.string.history_detail_tv_music)}($it)"
            //选择变化重新计算其选择的item的总大小
            fileCloneViewModel.cluMusicSize()
        }
    }
}
