/*
 * Keeps the transfer screen's list of sent and received files: new batches are put in front of the
 * list, and progress and completion are marked on rows as a transfer runs. History is loaded from
 * and saved to the LitePal database. transferFragmentBeans holds the full list, and
 * showTransferFragmentBeans holds one page of at most pageSize rows, which the add, delete,
 * history and load-more paths post after resetting or advancing pageIndex. Each batch is a run of
 * SendFileBean rows whose first row carries a TimeTransferBean title; progress calls find the
 * batch by the title's transferState of 1. updateTimeTransferBeanState must run before each file's
 * progress and completion calls, because it sets totalSize and resets progressNumber and, at a
 * batch start, finishedTime.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SendFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.data.TimeTransferBean
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.DeleteHistoryTipDialog
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils
import app.transfer.TransferTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArrayList

class TransferFragmentViewModel : ViewModel() {
    /**
     * Full list, newest batch first; within a batch, the first row holds the title and the last
     * row has isLast set.
     */
    val transferFragmentBeans = MutableLiveData<ArrayList<SendFileBean>>()

    //传输界面 编辑按钮是否显示
    val isShowDeleteLiveData = MutableLiveData(false)
    /**
     * Posted true by getState only when every adapter row is selected, and posted false when none
     * is selected or after a delete.
     */
    val isSelectAllLiveData = MutableLiveData(false)
    /**
     * Posted with a batch's start time only when that batch is created with transferState 1.
     */
    var transferTimeLiveData = MutableLiveData<Long>()

    /**
     * addSendBean only checks isLocked, so a call that finds it held returns null at once instead
     * of waiting.
     */
    val mutex = Mutex()

    /**
     * Held by each add from reading the list until its new list is set.
     */
    private val listMutex = Mutex()


    /**
     * Takes the pending selection from App.selectFileBeans, turns it into one batch, and returns
     * that batch followed by the current list. It returns null when the mutex is busy, when
     * nothing is selected, or when no selected item has a path. The result is not published here;
     * addSendBeanAfterInit does that.
     */
    private suspend fun addSendBean(transferName: String): ArrayList<SendFileBean>? {
        // A second concurrent call gets null, so the same selection is never turned into two
        // batches.
        if (mutex.isLocked) return null
        mutex.withLock {
            if (App.selectFileBeans.isEmpty()) return null

            val fileBeans = CopyOnWriteArrayList<File>()
            // The selection is copied and cleared under its own lock, so items added to it later
            // wait for the next call and are not lost.
            val selectFileBeans: List<MyFileBean?> = synchronized(App.selectFileBeans) {
                if (App.selectFileBeans.isEmpty()) return null
                val selectFileBeans = ArrayList(App.selectFileBeans)
                App.selectFileBeans.clear()
                selectFileBeans
            }
            selectFileBeans.forEach { item ->
                val path = item?.filePath
                path?.let {
                    fileBeans.add(File(it))
                }
            }
            if (fileBeans.isEmpty()) return null

            // 更新UI
            val currentTime = System.currentTimeMillis()
            val timeTransferBean = TimeTransferBean().apply {
                this.transferTime = currentTime
            }

            val oldTransferFragmentBeans = transferFragmentBeans.value ?: ArrayList()
            // The new batch gets 1 when the list is empty or its first row has state 0; otherwise
            // it gets 2. Example: if the front row still has state 1 from a running batch, the new
            // batch gets 2.
            val transferState =
                if (oldTransferFragmentBeans.isNotEmpty() && oldTransferFragmentBeans.size > 0) {
                    if (oldTransferFragmentBeans[0].transferState != 0) 2 else 1
                } else {
                    1
                }
            timeTransferBean.transferState = transferState

            var totalSize = 0L
            val sendList = ArrayList<SendFileBean>()
            val sendedFileList = ArrayList<File>()
            fileBeans.forEachIndexed { indx, item ->
                val fileSize = item.length()
                totalSize += fileSize
                val temp = SendFileBean().apply {
                    // With 3 files, only the row at index 2 is marked last, which closes the batch
                    // for the adapter.
                    this.isLast = indx == fileBeans.size - 1
                    this.filepath = item.absolutePath
                    this.fileOperateType = 0
                    this.transferTime = currentTime
                    this.transferName = transferName
                    this.fileSize = MimeTypeUtils.formatSize(fileSize)
                    this.filetype = getFileType(item.name)
                    this.transferState = transferState
                }
                val isReamove = sendList.add(temp)
                if (isReamove) {
                    sendedFileList.add(item)
                }
            }
            timeTransferBean.fileCount = sendList.size.toLong()
            timeTransferBean.fileSize = MimeTypeUtils.formatSize(totalSize)
            if (sendList.isEmpty()) return null

            // The title goes on the batch's first row, and the old rows follow, so the newest
            // batch is always at index 0.
            sendList[0].titleBean = timeTransferBean
            sendList.addAll(oldTransferFragmentBeans)
            if (transferState == 1) { //传输状态 重置消息通知的时间
                transferTimeLiveData.postValue(currentTime)
            }

            return sendList
        }
    }

    /**
     * Publishes a new send batch: it resets paging to the first page, loads APK icons only for the
     * rows shown, and posts that page. It then sets the full list.
     */
    fun addSendBeanAfterInit(context: Context?, transferName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            listMutex.withLock {
                // Null means there was nothing to send.
                val sendList = addSendBean(transferName) ?: return@launch
                //更新ui
                pageIndex = 1
                val showTransferList = ArrayList<SendFileBean>()
                sendList.forEachIndexed { index, fileBean ->
                    if (index < pageSize * pageIndex) {
                        getApkIcon(context, fileBean)
                        showTransferList.add(fileBean)
                    }
                }
                showTransferFragmentBeans.postValue(showTransferList)
                // The full list is set synchronously on the main thread while listMutex is still
                // held, so the next add or receive reads this list rather than a stale value that
                // a pending postValue has not yet applied.
                withContext(Dispatchers.Main) {
                    transferFragmentBeans.value = sendList
                }
            }
        }
    }


    /**
     * Rebuilds the list without the selected rows and calls delete() on each removed bean; when
     * isDeleteFile is true, it also removes each removed row's file if it exists. A batch title is
     * moved to the first row of its batch that is kept, and a batch with no kept rows loses its
     * title.
     */
    private fun deleteHistory(context: Context?, isDeleteFile: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            var titleBean: TimeTransferBean? = null
            val newList = ArrayList<SendFileBean>()
            var indexCount = 0
            // titleBean holds the last title not yet given to a kept row. Example: [A(T1), B,
            // C(T2), D] with A and C selected gives B title T1 and D title T2, and B is marked
            // last.
            transferFragmentBeans.value?.toList()?.forEach { item ->
                if (item.titleBean != null) {
                    titleBean = item.titleBean
                }
                if (item.isSelect) {
                    //如果是需要删除文件
                    item.delete()
                    if (isDeleteFile) {
                        item.filepath?.let {
                            val file = File(it)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                } else {
                    // A pending title means a new batch starts at this row, so the previous kept
                    // row is closed as the last row of its batch.
                    if ((indexCount - 1) >= 0) {
                        titleBean?.let {
                            newList[indexCount - 1].isLast = true
                        }
                    }

                    item.titleBean = titleBean
                    titleBean = null
                    item.isLast = false
                    newList.add(item)
                    indexCount++
                }
            }
            // The final kept row always closes the last batch.
            newList.lastOrNull()?.isLast = true

            isShowDeleteLiveData.postValue(false)
            isSelectAllLiveData.postValue(false)
            // After a delete, the view returns to page one; with pageIndex 1, the check below
            // keeps rows 0 to 19.
            pageIndex = 1
            val showTransferList = ArrayList<SendFileBean>()
            newList.forEachIndexed { index, fileBean ->
                if (index >= pageSize * (pageIndex - 1)) {
                    if (index < pageSize * pageIndex) {
                        getApkIcon(context, fileBean)
                        showTransferList.add(fileBean)
                    }
                }
            }
            showTransferFragmentBeans.postValue(showTransferList)
            newList.size
            transferFragmentBeans.postValue(newList)
        }
    }

    /**
     * Does nothing without a context. Confirming the dialog starts deleteHistory with the same
     * isDeleteFile flag, which picks both the dialog title and the tip text.
     */
    fun showDeleteHistoryDialog(context: Context?, isDeleteFile: Boolean = false) {
        if (context == null) {
            return
        }
        val title: String = if (isDeleteFile) {
            context.getString(R.string.string_delete_history_and_files)
        } else {
            context.getString(R.string.string_delete_history)
        }
        val tip: String = if (isDeleteFile) {
            context.getString(R.string.dialog_delete_history_tip2)
        } else {
            context.getString(R.string.dialog_delete_history_tip)
        }
        DeleteHistoryTipDialog(context, title, tip, object : DeleteHistoryTipDialog.ClickListener {
            override fun ok() {
                deleteHistory(context, isDeleteFile)
            }
        }).show()
    }

    /**
     * Loads the icon only for "app" rows that have none yet, so each row's icon is fetched at most
     * once and then reused.
     */
    private fun getApkIcon(context: Context?, sendFileBean: SendFileBean) {
        if (sendFileBean.filetype == "app" && sendFileBean.apkIcon == null) sendFileBean.apkIcon =
            AppUtils.getApkIcon(context, sendFileBean.filepath)
    }


    //文件类型 picture music video doc app
    private fun getFileType(fileName: String?): String {
        // Matching is by case-sensitive suffix with no dot check. Example: "a.jpg" and "ajpg" both
        // give "picture", while "a.JPG" gives "".
        fileName?.let {
            when {
                fileName.endsWith("bmp") || fileName.endsWith("jpg") || fileName.endsWith("png") -> return "picture"

                fileName.endsWith("mp4") || fileName.endsWith("3gp") || fileName.endsWith("avi") || fileName.endsWith(
                    "mov"
                ) -> return "video"

                fileName.endsWith("apk") -> return "app"

                fileName.endsWith("mp3") || fileName.endsWith("wav") || fileName.endsWith("awb") || fileName.endsWith(
                    "flac"
                ) || fileName.endsWith("amr") -> return "music"

                fileName.endsWith("txt") || fileName.endsWith("doc") || fileName.endsWith("docx") || fileName.endsWith(
                    "html"
                ) || fileName.endsWith("pdf") || fileName.endsWith("ppt") || fileName.endsWith("pptx") || fileName.endsWith(
                    "xls"
                ) || fileName.endsWith("xlsx") -> return "doc"
            }
        }
        // Null names and unknown suffixes fall through to the empty type.
        return ""
    }


    /**
     * Set once and never cleared, so history is loaded at most once per ViewModel.
     */
    private var isGetHistory = false
    /**
     * Reads saved history for one direction: 0 for sent and 1 for received. It groups rows by
     * transferTime, newest first, and gives each group a title whose size counts only files still
     * on disk. The groups are appended after the rows already in the list, and the current page is
     * posted from the combined list.
     */
    fun getHistoryTransferFrBeans(context: Context?, isSend: Boolean) {
        if (isGetHistory) return
        isGetHistory = true
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<SendFileBean>()
            try {
                val timeList = ArrayList<TimeTransferBean>()

                var sql: String
                val fileOperateType: Int
                if (isSend) {
                    sql =
                        "select transferTime from SendFileBean where fileOperateType = 0 group by transferTime order by transferTime desc"
                    fileOperateType = 0
                } else {
                    sql =
                        "select transferTime from SendFileBean where fileOperateType = 1 group by transferTime order by transferTime desc"
                    fileOperateType = 1
                }
                val cursor = LitePal.findBySQL(
                    sql
                )
                // Each distinct transferTime becomes one TimeTransferBean in descending order; a
                // NULL time reads back as 0 from getLong.
                while (cursor.moveToNext()) {
                    val transferTime1 =
                        cursor.getLong(cursor.getColumnIndex("transfertime"))
                    val timeTransferBean = TimeTransferBean()
                    timeTransferBean.transferTime = transferTime1
                    timeList.add(timeTransferBean)
                }
                cursor.close()
                timeList.forEach { item ->
                    val historyList: List<SendFileBean>
                    // A time of 0 is treated as a group of rows whose transferTime is NULL.
                    if (item.transferTime == null || item.transferTime == 0.toLong()
                    ) {
                        historyList = LitePal.where(
                            "transferTime is null and fileOperateType = ?",
                            fileOperateType.toString()
                        ).find(
                            SendFileBean::class.java
                        )
                    } else {
                        historyList = LitePal.where(
                            "transferTime = ? and fileOperateType = ?",
                            item.transferTime.toString(), fileOperateType.toString()
                        ).find(
                            SendFileBean::class.java
                        )
                    }

                    if (historyList.isEmpty()) {
                        return@forEach
                    }
                    var fileSize1: Long = 0
                    val fileCount: Int = historyList.size
                    // A missing file keeps its stored size text and adds nothing to the group
                    // total, but it still counts in fileCount.
                    historyList.forEachIndexed { index, item ->
                        item.filepath?.let {
                            val file = File(it)
                            if (file.exists()) {
                                val fileSize = file.length()
                                item.fileSize = MimeTypeUtils.formatSize(fileSize)
                                fileSize1 += fileSize
                            }
                        }
                        item.progressNumb = 100
                        item.isLast = index == historyList.size - 1
                    }
                    // The group total and count go on the title with state 0, so loaded history is
                    // never taken as the running batch.
                    item.fileSize = MimeTypeUtils.formatSize(fileSize1)
                    item.fileCount = fileCount.toLong()
                    item.transferState = 0
                    if (historyList.isNotEmpty()) {
                        historyList[0].titleBean = item
                    }
                    list.addAll(historyList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // If nothing was found, or an exception came before the first group was added, neither
            // LiveData is posted.
            if (list.isEmpty()) return@launch
            // The live list object is extended in place and then posted again.
            val oldTransferFragmentBeans = transferFragmentBeans.value ?: ArrayList()
            oldTransferFragmentBeans.addAll(list)

            val oldShowData = showTransferFragmentBeans.value
            // Shows the rows from the end of the last posted page up to pageSize * pageIndex.
            // Example: with pageIndex 2 and a last page of 20 rows, rows 20 to 39 are shown; with
            // pageIndex 1, rows 0 to 19 are shown.
            val oldShowSize = if (pageIndex == 1 || oldShowData == null) 0 else oldShowData.size
            val showTransferList = ArrayList<SendFileBean>()
            oldTransferFragmentBeans.forEachIndexed { index, fileBean ->
                if (index >= oldShowSize && index < pageSize * pageIndex) {
                    getApkIcon(context, fileBean)
                    showTransferList.add(fileBean)
                }
            }
            showTransferList.size
            showTransferFragmentBeans.postValue(showTransferList)
            transferFragmentBeans.postValue(oldTransferFragmentBeans)
        }
    }

    /**
     * state1 stays true only if every row is selected, and state2 stays true only if none is. The
     * delete button shows when any row is selected; mixed selections leave the select-all flag
     * unchanged.
     */
    fun getState(transferAdapter: TransferNewAdapter?) {
        transferAdapter?.data?.let { datas ->
            var state1 = true
            var state2 = true
            datas.forEach {
                if (it.isSelect) {
                    state2 = false
                } else {
                    state1 = false
                }
            }
            isShowDeleteLiveData.postValue(!state2)
            // On an empty adapter both flags stay true, so true and then false are posted, and the
            // later false is what observers end with.
            if (state1) isSelectAllLiveData.postValue(true)
            if (state2) isSelectAllLiveData.postValue(false)
        }
    }

    /**
     * Every row is rebound so each one redraws in or out of edit mode.
     */
    fun setEdit(isEdit: Boolean, transferAdapter: TransferNewAdapter?) {
        if (transferAdapter != null) {
            transferAdapter.isEdit = isEdit
            transferAdapter.notifyItemRangeChanged(0, transferAdapter.itemCount)
        }
    }

    /**
     * Marks every row and every batch title in the full list, not only the rows in the adapter,
     * then rebinds the adapter rows.
     */
    fun setSelectAll(transferAdapter: TransferNewAdapter?, isSelectAll: Boolean) {
        transferFragmentBeans.value?.let { beans ->
            var isShowDelete = false
            beans.toList().forEach { item ->
                if (item.titleBean != null) {
                    item.titleBean!!.isSelect = isSelectAll
                }
                item.isSelect = isSelectAll
                // The flag becomes isSelectAll only when there is at least one row, so an empty
                // list posts false.
                isShowDelete = isSelectAll
            }
            if (transferAdapter != null) {
                transferAdapter.notifyItemRangeChanged(0, transferAdapter.itemCount)
            }
            isShowDeleteLiveData.postValue(isShowDelete)
        }
    }

    private var isLoadMore = false
    fun loadMoreShowTransferFragmentBeans(context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            // isLoadMore is cleared on every exit after it is set, so a later call can load again.
            if (isLoadMore) return@launch
            isLoadMore = true
            val tempPageIndex = pageIndex
            val tempPageSize = pageSize
            // Loads when the next page has at least one row. With pageIndex 1, row 20 is
            // required, so the size must be at least 21.
            if (tempPageIndex * tempPageSize >= (transferFragmentBeans.value?.size ?: 0)) {
                isLoadMore = false
                return@launch
            }

            // Rows are read from a snapshot, so a list replaced meanwhile does not change this
            // page.
            val tempList = ArrayList<SendFileBean>()
            transferFragmentBeans.value?.toList()?.forEachIndexed { index, fileBean ->
                if (index >= tempPageSize * tempPageIndex && index < tempPageSize * (tempPageIndex + 1)) {
                    getApkIcon(context, fileBean)
                    tempList.add(fileBean)
                }
            }
            if (tempList.isEmpty()) {
                isLoadMore = false
                return@launch
            }
            isLoadMore = false
            // pageIndex advances only after a non-empty page, and only the new page is posted, not
            // the rows already shown.
            pageIndex = tempPageIndex + 1
            showTransferFragmentBeans.postValue(tempList)
        }
    }

    //保存历史记录到数据库 并更新状态
    fun saveHistoryAndUpdateState(
        context: Context?,
        isSend: Boolean,
        file: File,
        remoteDeviceName:String,
        updateList: (isFinish: Boolean, parentPosition: Int, childPosition: Int, transferFragmentBeans: ArrayList<SendFileBean>) -> Unit,
    ) {
        // Runs once per finished file. finishedTime counts files already completed in the active
        // batch, and totalSize is the file count set by updateTimeTransferBeanState. With
        // totalSize 5 and finishedTime 4, isFinish is true. It runs on the main thread, where the
        // file's info and the batch's list arrived before its end: from a transfer thread it could
        // overtake them and take the batch for finished, dropping the next files' history.
        viewModelScope.launch(Dispatchers.Main) {
            val trFragmentBs = transferFragmentBeans.value ?: return@launch
            val isFinish = (finishedTime + 1) >= totalSize

            var timeTransferBeanPosition = -1
            // Marks the title row and the finishedTime rows after it as done, and loads the icon
            // of the row finishing now. Example: with the title at 3 and finishedTime 2, rows 3 to
            // 5 are marked and row 5 gets its icon.
            trFragmentBs.toList().forEachIndexed { index, item ->
                if (item.titleBean != null) {
                    if (item.titleBean!!.transferState == 1) {
                        timeTransferBeanPosition = index
                        item.progressNumb = 100
                        item.transferState = 0
                    }
                } else if (timeTransferBeanPosition != -1 && index <= timeTransferBeanPosition + finishedTime) {
                    item.progressNumb = 100
                    item.transferState = 0
                    if (index == timeTransferBeanPosition + finishedTime && item.filetype == "app" && item.apkIcon == null) {
                        item.apkIcon = AppUtils.getApkIcon(context, item.filepath)
                    }
                }
            }
            // Without a batch whose title has state 1, nothing is updated or saved, and
            // finishedTime does not advance.
            if (timeTransferBeanPosition == -1) return@launch

            // Batch progress counts the file finishing now. Example: finishedTime 2 and totalSize
            // 5 give 3 / 5 = 0.6, so 60. With totalSize 0, isFinish is already true, so 100
            // replaces the division result.
            val f: Float = ((finishedTime + 1) / (totalSize * 1.0f))
            var progressNumb = (f * 100).toInt()
            if (isFinish) {
                progressNumb = 100
                trFragmentBs[timeTransferBeanPosition].titleBean?.transferState = 0
            }
            trFragmentBs[timeTransferBeanPosition].titleBean?.progressNumb = progressNumb
            withContext(Dispatchers.Main) {
                // The child position is the row of the file finishing now; finishedTime is
                // advanced only after the callback, so the callback sees that row.
                updateList(
                    isFinish,
                    timeTransferBeanPosition,
                    timeTransferBeanPosition + finishedTime,
                    trFragmentBs
                )
                finishedTime++
            }
            // Any failure reading the time row is printed, and 0 is used as the history time.
            val transferTime = try {
                trFragmentBs[timeTransferBeanPosition].transferTime
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            // The file is saved with the batch's time, so history later groups it with the rest of
            // the batch.
            saveToDb(context, isSend, file, transferTime, remoteDeviceName)
        }
    }

    private var toatalSize = 0
    private var totalSize = 0
    private var finishedTime = 0
    /**
     * Called per file before its progress and completion. It sets totalSize to total and clears
     * progressNumber so the new file's progress starts from zero. current counts the title slot,
     * so current 0 or 1 gives index 0, which restarts finishedTime for a new batch.
     */
    fun updateTimeTransferBeanState(
        current: Int,
        total: Int,
        updateList: (newIndex: Int) -> Unit,
    ) {
        progressNumber = 0
        val newIndex = if ((current - 1) < 0) 0 else (current - 1)//去掉标题占的位置
        this.totalSize = total
        if (newIndex == 0) {
            finishedTime = 0
        }
    }


    /**
     * Highest progress accepted for the current file; lower or equal updates are ignored until
     * updateTimeTransferBeanState resets it.
     */
    private var progressNumber = 0
    fun updateTimeTransferBeansAndChildState(
        process: Int,
        updateList: (timeTransferBeanPosition: Int, childPosition: Int, progressNumb: Int) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // Progress only moves forward within a file; a repeated or smaller value is dropped
            // here.
            if (process <= progressNumber) return@launch
            val trFragmentBs = transferFragmentBeans.value ?: return@launch

            var timeTransferBeanPosition = -1
            // Takes the first title with state 1 in list order.
            for ((index, item) in trFragmentBs.toList().withIndex()) {
                if (item.titleBean != null && item.titleBean?.transferState == 1) {
                    timeTransferBeanPosition = index
                    break
                }
            }

            if (timeTransferBeanPosition == -1) return@launch
            // Stops when finishedTime points past the end of the list, so the row access below
            // stays in range.
            if (trFragmentBs.size <= timeTransferBeanPosition + finishedTime) return@launch
            progressNumber = process
            // progressNumber is raised before this check, so a value at or below the row's stored
            // progress still moves the per-file threshold.
            if (trFragmentBs[timeTransferBeanPosition + finishedTime].progressNumb >= process) return@launch
            trFragmentBs[timeTransferBeanPosition + finishedTime].progressNumb = process
            withContext(Dispatchers.Main) {
                updateList(timeTransferBeanPosition, timeTransferBeanPosition + finishedTime, progressNumber)
            }
        }
    }


    //接受文件
    fun addReceiveBean(
        downloadDir: File?,
        downFiles: List<FileExploreFile>,
        transferName: String = "",
    ) {
        // Builds a receive batch the same way as a send batch, with fileOperateType 1. It puts the
        // batch in front of the list under listMutex, posts the first page, and sets the full list
        // on the main thread before releasing the lock. No APK icons are loaded here.
        viewModelScope.launch(Dispatchers.IO) {
            listMutex.withLock {
                val currentTime = System.currentTimeMillis()
                val timeTransferBean = TimeTransferBean()
                timeTransferBean.transferTime = currentTime
                val oldTransferFragmentBeans = transferFragmentBeans.value ?: ArrayList()
                // The same rule as for sends: state 1 when the list is empty or its first row has
                // state 0, otherwise 2.
                val transferState =
                    if (oldTransferFragmentBeans.isEmpty() || oldTransferFragmentBeans.size <= 0 || oldTransferFragmentBeans[0].transferState == 0) {
                        1
                    } else {
                        2
                    }
                timeTransferBean.transferState = transferState

                var totalSize = 0L
                val receiveList = ArrayList<SendFileBean>()
                downFiles.forEachIndexed { indx, item ->
                    val fileSize = item.size
                    totalSize += fileSize
                    val temp = SendFileBean().apply {
                        this.isLast = indx == downFiles.size - 1
                        // With a download directory, the path is that directory plus the file
                        // name; if resolving the canonical path throws, the absolute path is used.
                        // Without a directory, the remote item's path is used.
                        this.filepath = downloadDir?.let {
                            try {
                                File(it, item.name).canonicalPath
                            } catch (e: IOException) {
                                File(it, item.name).absolutePath
                            }
                        } ?: item.path
                        this.fileOperateType = 1
                        this.transferTime = currentTime
                        this.transferName = transferName
                        this.filetype = getFileType(item.name)
                        this.fileSize = MimeTypeUtils.formatSize(fileSize)
                        this.transferState = transferState
                    }
                    receiveList.add(temp)
                }
                timeTransferBean.fileCount = receiveList.size.toLong()
                timeTransferBean.fileSize = MimeTypeUtils.formatSize(totalSize)
                // An empty file list changes nothing and posts nothing.
                if (receiveList.isEmpty()) return@launch

                receiveList[0].titleBean = timeTransferBean
                receiveList.addAll(oldTransferFragmentBeans)

                //更新ui
                if (transferState == 1) { //传输状态 重置消息通知的时间
                    transferTimeLiveData.postValue(currentTime)
                }
                pageIndex = 1
                val showTransferList = ArrayList<SendFileBean>()
                receiveList.forEachIndexed { index, fileBean ->
                    if (index >= pageSize * (pageIndex - 1)) {
                        if (index < pageSize * pageIndex) {
                            showTransferList.add(fileBean)
                        }
                    }
                }
                showTransferFragmentBeans.postValue(showTransferList)
                // As with sends, the list is set inside the lock so the next add builds on it.
                withContext(Dispatchers.Main) {
                    transferFragmentBeans.value = receiveList
                }
            }
        }
    }


    /**
     * Writes one finished file as a history row on the IO dispatcher. Type detection repeats
     * getFileType's suffix rules; an unmatched suffix leaves filetype unset. For the two contact
     * file names, contacts are imported before the row is saved.
     */
    private fun saveToDb(
        context: Context?,
        isSend: Boolean,
        file: File,
        createTime: Long?,
        remoteDeviceName:String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val sendFileBean = SendFileBean().also {
                it.fileOperateType = if (isSend) 0 else 1
                it.transferTime = createTime
                it.transferName = remoteDeviceName
                it.filepath = file.path
                it.tempfilepath = file.path
                it.transferState = 0
            }
            val fileName = file.name
            // Checked in the same order as getFileType, so "x.docx" becomes "doc" by the "docx"
            // suffix and not by "doc".
            when {
                fileName.endsWith("bmp") || fileName.endsWith("jpg") || fileName.endsWith("png") -> {
                    sendFileBean.filetype = "picture"
                }

                fileName.endsWith("mp4") || fileName.endsWith("3gp") || fileName.endsWith("avi") || fileName.endsWith(
                    "mov"
                ) -> {
                    sendFileBean.filetype = "video"
                }

                fileName.endsWith("apk") -> {
                    sendFileBean.filetype = "app"
                }

                fileName.endsWith("mp3") || fileName.endsWith("wav") || fileName.endsWith("awb") || fileName.endsWith(
                    "flac"
                ) || fileName.endsWith("amr") -> {
                    sendFileBean.filetype = "music"
                }

                fileName.endsWith("txt") || fileName.endsWith("doc") || fileName.endsWith("docx") || fileName.endsWith(
                    "html"
                ) || fileName.endsWith("pdf") || fileName.endsWith("ppt") || fileName.endsWith("pptx") || fileName.endsWith(
                    "xls"
                ) || fileName.endsWith("xlsx") -> {
                    sendFileBean.filetype = "doc"
                    // Only files with these exact name endings are read as contact lists; any
                    // other text file is only recorded.
                    if (fileName.endsWith("phonenumber.txt") || fileName.endsWith("filetransfer_number.txt")) {
                        savePhoneSms(context, file)
                    }
                }
            }
            // Runs after any contact import, so the history row is written only once that import
            // has returned.
            sendFileBean.save()
            "saveHistory: ${sendFileBean.filepath}"
        }
    }

    /**
     * Returns the file's text with "\n" before each line. Example: lines "a" and "b" give
     * "\na\nb". A missing or empty file, or a read error, gives "".
     */
    private fun readFromFile(infofile: File?): String {
        var message = ""
        try {
            if (infofile?.exists()!!) {
                val fis: FileInputStream = FileInputStream(infofile)
                val isr: InputStreamReader =
                    InputStreamReader(fis)
                val br: BufferedReader = BufferedReader(isr)
                val sb: StringBuilder = StringBuilder()
                while (true) {
                    val line = br.readLine() ?: break
                    sb.append("\n")
                    sb.append(line)
                }
                fis.close()
                message = sb.toString()
            }
        } catch (e: FileNotFoundException) {
            e.toString()
        } catch (e: IOException) {
            e.toString()
        }
        return message
    }


    /**保存联系人**/
    private fun savePhoneSms(context: Context?, file: File) {
        if (context == null) {
            return
        }
        // 读取文件内容
        val json = readFromFile(file)
        if (TextUtils.isEmpty(json)) {
            return
        }

        // 使用Gson将JSON字符串转换为List<ContactInfo>对象
        val gson: Gson = Gson()
        // A TypeToken keeps the element type, so Gson builds ContactInfo objects rather than maps.
        val listType = object : TypeToken<ArrayList<ContactInfo>>() {}.type
        val phoneBooks = try {
            gson.fromJson<ArrayList<ContactInfo>>(json, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val sourceInfo = TransferTask(context)
        try {
            // Entries without a name or a phone are skipped; an exception from any insert stops
            // the remaining inserts and is swallowed.
            phoneBooks.forEach { phoneBook ->
                if (TextUtils.isEmpty(phoneBook.name) ||
                    TextUtils.isEmpty(phoneBook.phone)
                ) {
                    return@forEach
                }
                // The name is split after its first character. Example: "Abc" passes "bc" and then
                // "A".
                sourceInfo.insertContact(
                    phoneBook.name!!.substring(1),
                    phoneBook.name!!.substring(0, 1),
                    phoneBook.phone
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * One-based count of the pages added to the display; each add, delete or first history load
     * resets it to 1, and each load-more page that is not empty increases it by one.
     */
    var pageIndex = 1
    private var pageSize = 20 //page 从1开始
    /**
     * Holds only the most recently posted page, not all the rows shown so far.
     */
    val showTransferFragmentBeans = MutableLiveData<ArrayList<SendFileBean>>()


}
