/*
 * Lists documents in a RecyclerView so the user can open them or mark them for transfer. The
 * document list comes from the activity-scoped FileTransferViewModel. Selection state and the
 * selected count come from a fragment-scoped SelectItemFragmentViewModel. initView must build the
 * adapter before wiring events and observers, because every use goes through the nullable adapter
 * field and is silently skipped while it is null. Each count change rewrites both action labels
 * and asks the shared view model to recompute the document size.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import fileopen.FileOpenHelper

class SelectDocumentFragment : BaseFragment<FragmentSelectPictureBinding>() {
    private val fileCloneViewModel: FileTransferViewModel by activityViewModels()

    var adapter: SelectLocalFileListListAdapter? = null
    private val mSelectItemFragmentViewModel: SelectItemFragmentViewModel by viewModels()

    private fun initEvent() {
        binding.tvFirstAction.setOnClickListener {
            // The current label decides the direction: if the button reads "select all", true is
            // passed, otherwise false.
            mSelectItemFragmentViewModel.docSelectAll(
                adapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.tvFirstAction.text.toString()
            )
        }
        // Replaces the no-op listener set in initListView, so a row tap opens the file instead of
        // doing nothing.
        adapter?.setOnItemClickListener { adapter, view, position ->
            onFileItemClick(this, adapter, view, position)
        }
    }

    private fun initListView() {
        binding.layoutFileList.rvFileList.layoutManager = LinearLayoutManager(context)
        adapter = SelectLocalFileListListAdapter(mutableListOf()).apply {
            this.setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = adapter
        // Placeholder; replaced in initEvent()
        adapter?.setOnItemClickListener { _, _, _ -> }
        // Only taps on the check icon reach onChildCheckClick; taps elsewhere on the row fall
        // through to the item click.
        adapter?.addChildClickViewIds(R.id.iv_check_state)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onChildCheckClick(this, adapter, view, position)
        }
    }

    private fun observer() {
        fileCloneViewModel.docBeansLiveData.observe(this) { onDocBeansChanged(this, it) }
        mSelectItemFragmentViewModel.selectItemCountLiveData.observe(
            this
        ) { onSelectCountChanged(this, it) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_picture

    override fun initView(view: View) {
        initListView()
        initEvent()
        observer()
    }

    companion object {
        fun newInstance(): SelectDocumentFragment {
            val selectPictureFragment = SelectDocumentFragment()
            return selectPictureFragment
        }

        private fun onFileItemClick(
            fragment: SelectDocumentFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val context = fragment.context
            if (context != null) {
                // Reads the item from the fragment's own adapter field rather than the callback's
                // adapter parameter.
                val file = fragment.adapter?.getItem(position)
                if (file != null) {
                    FileOpenHelper.init(context)
                    val intent = FileOpenHelper.getOpenFileIntent(file.filePath)
                    if (intent != null) {
                        // Starts the activity only when some app can handle the intent; otherwise
                        // the tap does nothing.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            fragment.startActivity(intent)
                        }
                    }
                }
            }
        }

        private fun onDocBeansChanged(
            fragment: SelectDocumentFragment,
            docBeans: ArrayList<MyFileBean>
        ) {
            // Skips updates once the fragment is detached, since the list belongs to this
            // fragment's view.
            if (!fragment.isAdded) return
            fragment.adapter?.setList(docBeans)
        }

        private fun onChildCheckClick(
            fragment: SelectDocumentFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            fragment.mSelectItemFragmentViewModel.changeItemState(fragment.adapter, position)
        }


        private fun onSelectCountChanged(
            fragment: SelectDocumentFragment,
            integer: Int?
        ) {
            if (!fragment.isAdded) return
            if (integer == fragment.adapter?.itemCount) {
                fragment.binding.tvFirstAction.text =
                    fragment.getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                fragment.binding.tvFirstAction.text =
                    fragment.getString(R.string.titlebar_tv_titlebar_right_select_all)
            }

            // Appends the raw count, so 3 gives "...(3)" and a null count prints "(null)".
            fragment.binding.tvSecondAction.text = fragment.getString(R.string.history_detail_tv_file2) + "($integer)"
            fragment.fileCloneViewModel.cluDocSize()
        }
    }
}
