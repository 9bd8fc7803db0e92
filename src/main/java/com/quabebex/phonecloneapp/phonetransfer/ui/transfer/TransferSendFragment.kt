/*
 * Shows the sending side's transfer list and turns file-sender callbacks into list updates. A
 * fragment-scoped TransferFragmentViewModel holds the list data and paging, and an activity-scoped
 * TransferViewModel holds the edit and select-all state that other screens also see. bindingStart
 * runs setup only once, guarded by isInitView, and then loads the beans; onResume reloads them
 * only after that setup. onFileEnd, senderFileProcess and senderFileInfo forward transfer progress
 * to the view model, which calls back with adapter positions to redraw.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentTransferSendBinding
import com.x.mylibrary.conn.ui.fragment.FileSenderFragment
import java.io.File

class TransferSendFragment : FileSenderFragment<FragmentTransferSendBinding>() {

    /**
     * Scoped to the host activity, so its isEdit and isSelectAll LiveData are shared with any
     * other fragment that uses activityViewModels.
     */
    private val transferViewModel: TransferViewModel by activityViewModels()

    /**
     * Scoped to this fragment; holds the paged bean lists, pageIndex and this list's own
     * select-all flag.
     */
    private val transferSendViewModel: TransferFragmentViewModel by viewModels()

    private var transferAdapter: TransferNewAdapter? = null

    /**
     * Set in bindingStart so setup runs once, and checked in onResume so no load starts before the
     * adapter and observers exist.
     */
    private var isInitView: Boolean = false

    private var remoteDeviceName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteDeviceName = arguments?.getString("remoteDeviceName")
    }

    override fun onResume() {
        super.onResume()
        // On the sent tab in edit mode, resuming pushes this list's select-all state up to the
        // shared model so the shared toggle matches it.
        if (transferViewModel.isShowSent && transferViewModel.isEdit.value == true) {
            transferViewModel.isSelectAll.postValue(transferSendViewModel.isSelectAllLiveData.value)
        }
        if (!isInitView) {
            return
        }
        // Reloads on every resume after setup; the first load happens in bindingStart.
        transferSendViewModel.addSendBeanAfterInit(context, remoteDeviceName ?: "")
    }

    override fun bindingStart(binding: FragmentTransferSendBinding) {
        // Any later call returns early, so listeners and observers are not registered twice.
        if (isInitView) {
            return
        }
        isInitView = true
        super.bindingStart(binding)

        //初始化recyclerView
        initList()

        //注册监听
        observe()

        //设置事件
        initEvent()
        // Runs after initList and observe so that the posted results reach an existing adapter and
        // registered observers.
        transferSendViewModel.addSendBeanAfterInit(context, remoteDeviceName ?: "")
    }

    private fun initEvent() {
        binding.tvBtnDeleteHistory.setOnClickListener {
            transferSendViewModel.showDeleteHistoryDialog(context)
        }
    }


    private fun initList() {
        try {
            (binding.rvTransferList.itemAnimator as? SimpleItemAnimator?)?.run {
                //是否支持change动画
                supportsChangeAnimations = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rvTransferList.layoutManager = LinearLayoutManager(context)
        transferAdapter = TransferNewAdapter(ArrayList())
        binding.rvTransferList.adapter = transferAdapter
        // Each selection change lets the view model recompute the select state from the adapter's
        // items.
        transferAdapter?.changeListener = (object : TransferNewAdapter.OnSelectChangeListener {
            override fun onChange() {
                transferSendViewModel.getState(transferAdapter)
            }
        })
        binding.rvTransferList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                        ?: -1
                // -1 means that no item is fully visible or that the layout manager is missing.
                if (lastVisibleItemPosition != -1) {
                    if ((transferAdapter?.itemCount ?: 0) == 0) {
                        return
                    }
                    // load the next page once the list is three items or fewer from its end
                    if (lastVisibleItemPosition + 3 >= (transferAdapter?.itemCount ?: 0)) {
                        // With 20 items, reaching position 17 gives 17 + 3 >= 20 and loads; every
                        // scroll event inside that range calls this again.
                        transferSendViewModel.loadMoreShowTransferFragmentBeans(context)
                    }
                }
            }
        })
    }

    private fun observe() {
        // Observers use the fragment itself as lifecycle owner, not the view lifecycle.
        transferViewModel.isEdit.observe(this, {
            refreshAdapter()
        })
        transferViewModel.isSelectAll.observe(this, {
            refreshIsSelectAllLiveData()
        })
        transferSendViewModel.isSelectAllLiveData.observe(this, {
            refreshSelectAll()
        })
        transferSendViewModel.isShowDeleteLiveData.observe(this, {
            refreshIsShowDeleteLiveData()
        })
        // The full bean list goes to the shared model, while the paged list below drives the
        // adapter.
        transferSendViewModel.transferFragmentBeans.observe(this, {
            refreshTransferFragmentBeans()
        })
        transferSendViewModel.showTransferFragmentBeans.observe(this, {
            refreshTransferAdapter()
        })
        transferSendViewModel.transferTimeLiveData.observe(this, {
            refreshTransferTime()
        })
    }

    private fun refreshTransferTime() {
        val list = transferSendViewModel.transferTimeLiveData.value ?: return
        transferAdapter?.transferTime = list
    }

    private fun refreshIsShowDeleteLiveData() {
        binding.llyBtnsDelete.visibility =
            if (transferSendViewModel.isShowDeleteLiveData.value!!) View.VISIBLE else View.GONE
    }

    private fun refreshTransferFragmentBeans() {
        val transferFragmentBeans = transferSendViewModel.transferFragmentBeans.value!!
        transferViewModel.getTransferData(transferFragmentBeans)
    }

    private fun refreshTransferAdapter() {
        val list = transferSendViewModel.showTransferFragmentBeans.value
        // Page 1 replaces the adapter contents; any later page is appended and the whole list
        // redrawn.
        if (transferSendViewModel.pageIndex == 1) {
            transferAdapter?.setList(list)
        } else {
            transferAdapter?.addData(list!!)
            transferAdapter?.notifyDataSetChanged()
        }
    }

    private fun refreshAdapter() {
        val isEdit = transferViewModel.isEdit.value
        transferSendViewModel.setEdit(isEdit!!, transferAdapter)
    }

    private fun refreshIsSelectAllLiveData() {
        val isSelectAll = transferViewModel.isSelectAll.value
        //如果前后不相同，才刷新
        if (transferViewModel.isEdit.value == true && transferViewModel.isShowSent
            && transferSendViewModel.isSelectAllLiveData.value != isSelectAll
        ) {
            transferSendViewModel.isSelectAllLiveData.postValue(isSelectAll)
        }
    }

    /**
     * Outside edit mode this list's select-all change is neither shared nor applied.
     */
    private fun refreshSelectAll() {
        if (transferViewModel.isEdit.value != true) {
            return
        }
        val isSelectAll = transferSendViewModel.isSelectAllLiveData.value
        //如果前后不相同，才刷新
        if (transferViewModel.isSelectAll.value != isSelectAll) {
            transferViewModel.isSelectAll.postValue(isSelectAll)
        }
        // Requires a non-null flag; it is applied to the adapter even when the shared value
        // already matched.
        transferSendViewModel.setSelectAll(transferAdapter, isSelectAll!!)
    }

    override fun init() {
    }


    override fun onFileEnd(file: FileExploreFile) {
        val sentFile = File(file.path)
        // The callback gives two adapter positions; each is redrawn only if it is below the
        // current item count, so an index past the list end is skipped.
        transferSendViewModel.saveHistoryAndUpdateState(
            context, true,
            sentFile, remoteDeviceName ?: ""
        ) { isSuccess, firstIndex, secondIndex, transferBeans ->
            if ((transferAdapter?.itemCount ?: 0) > firstIndex) {
                transferAdapter?.notifyItemChanged(firstIndex)
            }
            if ((transferAdapter?.itemCount ?: 0) > secondIndex) {
                transferAdapter?.notifyItemChanged(secondIndex)
            }

            if (isSuccess) {
                // Passes true to encode under the key first_transmission_success, then forwards
                // the updated beans to the shared model.
                encode("first_transmission_success", true)
                transferViewModel.getTransferData(transferBeans)
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun senderFileProcess(process: Int, currentFileSize: String, totalFileSize: String) {
        // Only the position is used; it gets the same item-count check before its row is redrawn.
        transferSendViewModel.updateTimeTransferBeansAndChildState(process) { process, position, index ->
            if ((transferAdapter?.itemCount ?: 0) > position) {
                transferAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Speed reports are ignored on this screen.
     */
    override fun senderSpeed(speed: String) {

    }

    override fun senderFileInfo(fileName: String, current: Int, total: Int) {
        // Updates bean state from the current and total file counts with an empty callback, then
        // reloads the history beans.
        transferSendViewModel.updateTimeTransferBeanState(
            current,
            total
        ) { }
        transferSendViewModel.getHistoryTransferFrBeans(context, true)
    }

    /**
     * Supplies the layout used for FragmentTransferSendBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_transfer_send

}
