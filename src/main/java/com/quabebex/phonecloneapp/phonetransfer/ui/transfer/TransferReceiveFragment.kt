/*
 * Shows the files received during a transfer as a paged list and turns download progress into row
 * updates. It builds on FileDownloadFragment, whose overridden hooks pass progress, per-file info
 * and finished files to TransferFragmentViewModel. The view model returns adapter positions, and
 * only those rows are refreshed. init sets things up once: it deletes two files in the save
 * directory, builds the list, registers observers and wires the buttons. Edit and select-all state
 * is kept in sync in both directions between the activity-scoped TransferViewModel and this
 * fragment's own view model.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentTransferReceiveBinding
import com.x.mylibrary.conn.ui.fragment.FileDownloadFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferReceiveFragment: FileDownloadFragment<FragmentTransferReceiveBinding>() {
    /**
     * Scoped to the activity, so the edit and select-all flags are shared with the other fragments
     * hosted there.
     */
    private val transferViewModel by activityViewModels<TransferViewModel>()
    /**
     * Scoped to this fragment; holds the paging index, the list beans and this tab's own
     * select-all flag.
     */
    private val transferReceiveViewModel by viewModels<TransferFragmentViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_transfer_receive

    override fun init() {
        initView()
    }
    private var transferAdapter:TransferNewAdapter? = null
    private var isInitView = false
    private fun initView(){
        // Keeps a repeated init call from registering the observers, listeners and adapter a
        // second time.
        if (isInitView) {
            return
        }
        isInitView = true
        deleteCacheFile()
        initList()
        observe()
        initEvent()
    }

    private fun initEvent(){

        binding.tvBtnDeleteHistory.setOnClickListener {
            transferReceiveViewModel.showDeleteHistoryDialog(context)
        }
        binding.tvBtnDeleteHistoryAndFile.setOnClickListener {
            transferReceiveViewModel.showDeleteHistoryDialog(context,true)
        }
    }

    private fun deleteCacheFile(){
        // saveDir() creates the MySocket directory if needed, so both lookups run against an
        // existing folder.
        val file = File(saveDir(),"phonenumber.txt")
        if (file.exists()){
            file.delete()
        }
        val file1 =File(saveDir(),"filetransfer_number.txt")
        if (file1.exists()){
            file1.delete()
        }
    }

    private fun initList(){
        // Change animations are turned off so that the frequent notifyItemChanged calls from
        // progress updates redraw rows in place.
        try {
            (binding.rvTransferList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =false
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding.rvTransferList.layoutManager = LinearLayoutManager(context)
        transferAdapter = TransferNewAdapter(ArrayList(),false)
        binding.rvTransferList.adapter = transferAdapter
        // Any selection change in the adapter asks the view model to recompute its state from the
        // adapter.
        transferAdapter?.changeListener = object : TransferNewAdapter.OnSelectChangeListener{
            override fun onChange() {
                transferReceiveViewModel.getState(transferAdapter)
            }

        }
        binding.rvTransferList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager:LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                val position = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
                // load the next page once the last visible item is three or fewer away from the end
                if (position != -1 && (transferAdapter?.itemCount ?:0)!=0 && (position+3) >= transferAdapter?.itemCount ?: 0){
                    // With 20 items, this fires from index 17 onward as the last fully visible row.
                    transferReceiveViewModel.loadMoreShowTransferFragmentBeans(context)
                }
            }
        })
    }
    private var progressNumber = 0
    private fun observe(){
        transferViewModel.isEdit.observe(this) {
            transferReceiveViewModel.setEdit(it,transferAdapter)
        }

        // Forwards the shared select-all only while editing with the receive side shown and only
        // when it differs. The differs check stops this observer and the next one from re-posting
        // the same value to each other.
        transferViewModel.isSelectAll.observe(this) {
            if (transferViewModel.isEdit.value == true
                && !transferViewModel.isShowSent
                && transferReceiveViewModel.isSelectAllLiveData.value != it){
                transferReceiveViewModel.isSelectAllLiveData.postValue(it)
            }
        }

        // Writes back to the shared flag only on a change, then applies the selection to every row
        // through the view model.
        transferReceiveViewModel.isSelectAllLiveData.observe(this) {
            if (transferViewModel.isEdit.value == true) {
                if (transferViewModel.isSelectAll.value != it) {
                    transferViewModel.isSelectAll.postValue(it)
                }
                transferReceiveViewModel.setSelectAll(transferAdapter, it)
            }
        }
        transferReceiveViewModel.isShowDeleteLiveData.observe(this) {
            binding.llyBtnsDelete.visibility = if (it) View.VISIBLE else {
                View.GONE}
        }
        transferReceiveViewModel.showTransferFragmentBeans.observe(this) {
            // Page 1 replaces the list and later pages append. This relies on the view model
            // setting pageIndex before it posts the beans.
            if (transferReceiveViewModel.pageIndex == 1) {
                transferAdapter?.setList(it)
            }else{
                transferAdapter?.addData(it)
            }
        }

        transferReceiveViewModel.transferTimeLiveData.observe(this){
            if (it==null)return@observe
            transferAdapter?.transferTime = it
        }
    }
    var remoteDeviceName:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sender's name is later stored with the history entries; if the argument is missing,
        // an empty string is used.
        remoteDeviceName = arguments?.getString("remoteDeviceName")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun downLoadFileProcess(process: Int, currentFileSize: String, totalFileSize: String) {
        // The callback gives the position of the row being updated. The bounds check skips
        // positions the adapter does not hold yet, for example before a page has loaded.
        transferReceiveViewModel.updateTimeTransferBeansAndChildState(process){ _, position, _ ->
            if((transferAdapter?.itemCount ?: 0) > position)
                transferAdapter?.notifyItemChanged(position)
        }
    }

    override fun saveDir(): String {
        // Resolves to a MySocket folder under the external storage root and creates it on each
        // call if it is missing.
        val mDirectory: File = File(Environment.getExternalStorageDirectory().absolutePath, "MySocket")
        if (!mDirectory.exists()) {
            mDirectory.mkdirs()
        }
        return mDirectory.path
    }

    override fun downSpeed(speed: String) {
    }

    override fun downLoadFileInfo(fileName: String, current: Int, total: Int) {
        // Updates the current/total counters on the active row, then reloads the receive history.
        transferReceiveViewModel.updateTimeTransferBeanState(current,total){position->
            transferAdapter?.notifyItemChanged(position)
        }
        transferReceiveViewModel.getHistoryTransferFrBeans(context, false)
    }

    override fun onFileEnd(file: FileExploreFile, localPath: String) {
        // Saves the finished file to history and refreshes two rows: the file's row and the row at
        // index total. The total row is skipped when it is the same row or lies outside the
        // adapter.
        transferReceiveViewModel.saveHistoryAndUpdateState(context, false, File(localPath),remoteDeviceName?:"") {_,position,total,_->
            if((transferAdapter?.itemCount ?: 0) > position){
                transferAdapter?.notifyItemChanged(position)
            }
            if((transferAdapter?.itemCount ?: 0) > total && position != total){
                transferAdapter?.notifyItemChanged(total)
            }
        }
    }
    private val activityCallback: ReceiveSendCallback? get() {
        // The isAdded check runs first, so requireActivity() is not reached when the fragment is
        // detached. The result is null unless the host is TransferActivity.
        return if (isAdded && requireActivity() is TransferActivity) {
            requireActivity() as? TransferActivity
        } else {
            null
        }
    }
    override fun onAllDownloadFils(downFiles: List<FileExploreFile>) {
        // Marks a transfer as running and records the incoming batch under downloadDir. It then
        // calls selectTab(false) on the main dispatcher.
        transferViewModel.transferIngLiveData.postValue(true)
        transferReceiveViewModel.addReceiveBean(downloadDir,downFiles,remoteDeviceName ?: "")
        lifecycleScope.launch(Dispatchers.Main) {
            activityCallback?.selectTab(false)
        }
    }
    override fun onResume() {
        super.onResume()
        // When the receive side comes back in edit mode, it republishes this tab's select-all so
        // the shared toggle matches the visible list.
        if (!transferViewModel.isShowSent && transferViewModel.isEdit.value == true)
            transferViewModel.isSelectAll.postValue(
                transferReceiveViewModel.isSelectAllLiveData.value
            )
    }

}
