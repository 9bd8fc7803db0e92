/*
 * Shows the sent-transfer history as a paged RecyclerView list fed by a fragment-scoped view
 * model, while sharing edit and select-all state with an activity-scoped view model. initView
 * builds the list, registers observers and the delete click, then requests the first page.
 * Select-all state moves both ways between the two view models. Each page result either replaces
 * the list or is appended to it.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentTransferSendBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferFragmentViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferNewAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferViewModel

class TransferSendHistoryFragment  : BaseFragment<FragmentTransferSendBinding>() {

    /**
     * Scoped to the activity, so edit and select-all state are shared with whatever else uses this
     * view model in the same activity.
     */
    private val transferViewModel by activityViewModels<TransferViewModel>()

    private val transferSendViewModel by viewModels<TransferFragmentViewModel>()

    /**
     * Stays null until initList runs, so the listener and the observers reach it through safe
     * calls.
     */
    private var transferAdapter: TransferNewAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer_send
    }


    override fun initView(view: View) {
        initList()
        observe()
        initEvent()
        transferSendViewModel.getHistoryTransferFrBeans(context, true)
    }

    private fun initEvent(){
        binding.tvBtnDeleteHistory.setOnClickListener {
            transferSendViewModel.showDeleteHistoryDialog(context)
        }
    }

    private fun initList(){
        binding.rvTransferList.layoutManager = LinearLayoutManager(context)
        transferAdapter = TransferNewAdapter(arrayListOf())
        binding.rvTransferList.adapter = transferAdapter
        transferAdapter?.changeListener = (object : TransferNewAdapter.OnSelectChangeListener {
            override fun onChange() {
                // Passes the whole adapter to getState on every selection change.
                transferSendViewModel.getState(transferAdapter)
            }
        })
        binding.rvTransferList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The -1 fallback covers a null layout manager;
                // findLastCompletelyVisibleItemPosition also returns -1 when no item is fully
                // visible.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastVisibleItem = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
                if (lastVisibleItem != -1 && (transferAdapter?.itemCount ?: 0) != 0) {
                    // Loads the next page once the last fully visible position is within three of
                    // the end. For example, with 20 items it fires from position 17 onwards.
                    if (lastVisibleItem + 3 >= (transferAdapter?.itemCount ?: 0)) {
                       transferSendViewModel.loadMoreShowTransferFragmentBeans(context)
                    }
                }
            }
        })
    }

    private fun observe() {

        transferViewModel.isEdit.observe(this) {
           transferSendViewModel.setEdit(it, transferAdapter)
        }

        transferViewModel.isSelectAll.observe(this) {
            // The activity's select-all value is forwarded only while editing and while isShowSent
            // is true, so a toggle made elsewhere leaves this list alone.
            if(transferViewModel.isEdit.value != true || transferViewModel.isShowSent != true) return@observe
            // Each direction posts only when the values differ, so the two observers don't keep
            // re-posting to each other.
            if(transferSendViewModel.isSelectAllLiveData.value != it){
                transferSendViewModel.isSelectAllLiveData.postValue(it)
            }
        }

        transferSendViewModel.isSelectAllLiveData.observe(this){
            if(transferViewModel.isEdit.value != true) return@observe
            if(transferViewModel.isSelectAll.value != it){
                transferViewModel.isSelectAll.postValue(it)
            }
            // The selection is applied to the adapter whichever side the value came from.
            transferSendViewModel.setSelectAll(transferAdapter, it)
        }

        transferSendViewModel.isShowDeleteLiveData.observe(this){
            // A null value hides the delete buttons.
            binding.llyBtnsDelete.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        transferSendViewModel.showTransferFragmentBeans.observe(this){
            val size = it.size
            // A pageIndex of 1 means a fresh first page, which replaces the list. Later pages are
            // appended.
            if(transferSendViewModel.pageIndex == 1){
                transferAdapter?.setList(it)
            } else {
                transferAdapter?.addData(it)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // On return while editing the sent list, this pushes this list's select-all value back to
        // the shared state so the activity matches it again.
        if(transferViewModel.isShowSent == true && transferViewModel.isEdit.value == true){
            transferViewModel.isSelectAll.postValue(transferSendViewModel.isSelectAllLiveData.value)
        }
    }

}
