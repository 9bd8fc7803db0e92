/*
 * Shows received-transfer history as a paged list and keeps its edit and select-all state in step
 * with a view model shared across the activity. initView builds the list and observers before
 * requesting the first page, so the first result reaches the adapter. Select-all flows both ways
 * between the shared isSelectAll and this fragment's own isSelectAllLiveData. Scrolling near the
 * end requests more pages, and pageIndex decides whether a result replaces or extends the list.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentTransferReceiveBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferFragmentViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferNewAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferViewModel

class TransferReceiveHistoryFragment : BaseFragment<FragmentTransferReceiveBinding>() {
    private var transferAdapter: TransferNewAdapter? = null
    /**
     * Activity-scoped, so edit mode and select-all are shared with other fragments; this fragment
     * only forwards select-all while isShowSent is false.
     */
    private val transferViewModel by activityViewModels<TransferViewModel>()
    /**
     * Fragment-scoped; holds paging, select-all and delete-button visibility for this list.
     */
    private val transferReceiveViewModel by viewModels<TransferFragmentViewModel>()

    private fun initEvent() {
        // Both buttons open the same dialog and differ only by the boolean flag passed.
        binding.tvBtnDeleteHistory.setOnClickListener {
            transferReceiveViewModel.showDeleteHistoryDialog(context)
        }
        binding.tvBtnDeleteHistoryAndFile.setOnClickListener {
            transferReceiveViewModel.showDeleteHistoryDialog(context, true)
        }
    }

    private fun initList() {
        binding.rvTransferList.layoutManager = LinearLayoutManager(context)
        transferAdapter = TransferNewAdapter(ArrayList(), false)
        binding.rvTransferList.adapter = transferAdapter
        // Every selection change in the adapter hands the adapter back to the view model to
        // recompute its state.
        transferAdapter?.changeListener = (object : TransferNewAdapter.OnSelectChangeListener {
            override fun onChange() {
                transferReceiveViewModel.getState(transferAdapter)
            }
        })
        binding.rvTransferList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast is nullable, so a missing layout manager leaves position at -1 and no
                // page is loaded.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                var position = -1
                if (layoutManager != null) {
                    position = layoutManager.findLastCompletelyVisibleItemPosition()
                }
                // Load the next page when the last visible item is near the end of the list
                if (position != -1) {
                    // Fires once two or fewer items remain below the last fully visible one:
                    // with 20 items it triggers from position 17 onward, since 17 + 1 + 2 = 20.
                    if ((transferAdapter?.itemCount ?: 0) != 0 && ((position + 1) + 2) >= (transferAdapter?.itemCount ?: 0)) {
                        transferReceiveViewModel.loadMoreShowTransferFragmentBeans(context)
                    }
                }
            }
        })

    }

    private fun observe() {
        // Edit-mode changes are forwarded together with the adapter, which may still be null
        // before initList runs.
        transferViewModel.isEdit.observe(this) { isEdit ->
            transferReceiveViewModel.setEdit(isEdit, transferAdapter)
        }
        transferViewModel.isSelectAll.observe(this) { isSelectAll ->
            if (transferViewModel.isEdit.value == true && !transferViewModel.isShowSent) {
                // Posting only on a real change stops this observer and the one below from
                // bouncing the same value back and forth.
                if (transferReceiveViewModel.isSelectAllLiveData.value != isSelectAll) {
                    transferReceiveViewModel.isSelectAllLiveData.postValue(isSelectAll)
                }
            }
        }
        transferReceiveViewModel.isSelectAllLiveData.observe(this) { isSelectAll ->
            if (transferViewModel.isEdit.value != true) {
                return@observe
            }
            if (transferViewModel.isSelectAll.value != isSelectAll) {
                transferViewModel.isSelectAll.postValue(isSelectAll)
            }
            transferReceiveViewModel.setSelectAll(transferAdapter, isSelectAll)
        }
        transferReceiveViewModel.isShowDeleteLiveData.observe(this) { isShow ->
            binding.llyBtnsDelete.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        transferReceiveViewModel.showTransferFragmentBeans.observe(this) {
            // A pageIndex of 1 means a fresh load, so the list is replaced; any later page is
            // appended.
            if (transferReceiveViewModel.pageIndex == 1) {
                transferAdapter?.setList(it)
            } else {
                transferAdapter?.addData(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer_receive
    }

    override fun initView(view: View) {
        initList()
        observe()
        initEvent()
        // Called after observe so the first page's result is not missed by the adapter.
        transferReceiveViewModel.getHistoryTransferFrBeans(context, false)
    }

    override fun onResume() {
        super.onResume()

        // On return in edit mode, this list's own select-all value is pushed back to the shared
        // one, which may have been changed while another fragment was shown.
        if (!transferViewModel.isShowSent && transferViewModel.isEdit.value == true) {
            transferViewModel.isSelectAll.postValue(transferReceiveViewModel.isSelectAllLiveData.value)
        }
    }
}
