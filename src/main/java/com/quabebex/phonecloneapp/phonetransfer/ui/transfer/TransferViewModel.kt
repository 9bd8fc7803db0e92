/*
 * Gathers the files picked for one transfer on an IO coroutine and publishes them through
 * transferFilesLiveData, but only once two separate calls have both happened.
 * paperAndStartTransfer raises the isPaper flag, and getTransferData fills transferFiles and
 * selectTransferTime. Either one may run first, because each ends in startTransfer, and
 * startTransfer posts only when all three conditions hold.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SendFileBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferViewModel : ViewModel() {
    companion object {
        const val WAIT_STATE = 0x02
        const val TRANSFER_STATE = 0x01
        const val FINISH_STATE = 0x00
    }


    // 克隆时 使用这个
    var isClone = false

    // 开始传输时间
    private var selectTransferTime: Long = 0L

    var isShowSent = true

    val transferFilesLiveData = MutableLiveData<ArrayList<File>>()

    // 当前传输的状态
    private var currentTransferState = 0x00

    private var transferFiles = ArrayList<File>()
    private var currentTransferTime: Long = 0
    val transferIngLiveData = MutableLiveData<Boolean>()
    val isEdit = MutableLiveData<Boolean>()
    val isSelectAll = MutableLiveData<Boolean>()

    private var isPaper = false


    // 服务端不在此处开始传输
    fun paperAndStartTransfer(server: Boolean) {
        // The flag is set before the server check. Because of that, on the server side the later
        // getTransferData call can still pass the gate in startTransfer and post the list.
        isPaper = true
        if (server) {
            return
        }
        startTransfer()
    }

    // 在后台线程中收集待传输的文件
    fun getTransferData(transferBeans: ArrayList<SendFileBean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            selectTransferTime = 0L
            currentTransferState = 0x00

            val fileList = ArrayList<File>()
            // Beans are scanned in list order. A selected title bean (state 1) fixes
            // selectTransferTime, and every following state-1 bean with that same time is
            // collected. For example, title time 500 makes items timed 500 count, while items
            // timed 400 are skipped.
            transferBeans?.forEach {
                //选择标题，获取对应的数据集合
                if (it.titleBean != null && it.transferState == 1) {
                    selectTransferTime = it.transferTime ?: 0L
                    currentTransferState = TRANSFER_STATE
                }
                if (it.transferTime == selectTransferTime && it.transferState == 1) {
                    it.filepath?.let { path ->
                        val file = File(path)
                        if (file.exists()) {
                            fileList.add(file)
                        }
                    }
                }
            }
            // An empty result leaves the earlier transferFiles untouched and posts nothing.
            if (fileList.isNotEmpty()) {
                transferFiles = fileList
                startTransfer()
            }
        }
    }

    private fun startTransfer() {
        // A zero selectTransferTime means no title bean was selected, so nothing is posted.
        if (!isPaper || selectTransferTime == 0L || transferFiles.isEmpty()) {
            return
        }
        // postValue is used because getTransferData calls this from an IO thread.
        transferFilesLiveData.postValue(transferFiles)
    }
}
