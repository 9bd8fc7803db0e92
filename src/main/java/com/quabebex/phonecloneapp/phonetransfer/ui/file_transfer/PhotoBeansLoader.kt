/*
 * Wraps each given path in an unselected MyFileBean with fileType 0, posts the list to the model's
 * image LiveData and then clears the loading flag; SystemPhotosLoader.launchPhotoLoad runs it on
 * the IO dispatcher.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PhotoBeansLoader(
    private val localPath: List<String>?,
    private val model: FileTransferViewModel
) {
    suspend fun load() {
        val arrayList = ArrayList<MyFileBean>()
        // A null or empty list skips the loop, so an empty list is still posted and the loading
        // flag is still cleared.
        if (localPath?.isNotEmpty() == true) {
            for (path in localPath) {
                val bean = MyFileBean()
                bean.filePath = path
                bean.select = false
                bean.fileType = 0
                arrayList.add(bean)
            }
        }
        // The beans are posted first, so observers queue the new list before the loading flag
        // turns false.
        model.imgBeansLiveData.postValue(arrayList)
        withContext(Dispatchers.Main) { PhotoLoadingHider(model).hide() }
    }
}
