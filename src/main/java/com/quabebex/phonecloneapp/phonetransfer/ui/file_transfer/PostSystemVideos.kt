/*
 * Turns the loaded path strings into unselected MyFileBean entries with fileType 4, publishes them
 * and then hides the video loading indicator. A null or empty input still posts an empty list and
 * hides the indicator.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileTransferViewModel.postSystemVideos(
    it: List<String>?,
    viewModel: FileTransferViewModel
) {
    val list = ArrayList<MyFileBean>()
    it?.let { uriList ->
        if (uriList.isNotEmpty()) {
            for (item in uriList) {
                val fileBean = MyFileBean()
                fileBean.filePath = item
                fileBean.select = false
                fileBean.fileType = 4
                list.add(fileBean)
            }
        }
    }
    // postValue is used because this runs on an IO coroutine; LiveData delivers the value on the
    // main thread.
    videoBeansLiveData.postValue(list)
    withContext(Dispatchers.Main) {
        VideoLoadingHider(viewModel).hide()
    }
}
