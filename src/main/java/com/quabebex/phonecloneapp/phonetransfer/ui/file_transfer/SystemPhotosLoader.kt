/*
 * Shows loading through PhotoLoadingShower, then passes the MediaStore external images URI to
 * AppUtils.loadUriAsync with a FileTransferResultCallback tagged 2. The companion's
 * launchPhotoLoad runs PhotoBeansLoader on the IO dispatcher in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SystemPhotosLoader(
    private val context: Context,
    private val model: FileTransferViewModel
) {
    suspend fun load() {
        // The flag is raised before the query starts, so loading is visible while results arrive.
        withContext(Dispatchers.Main) { PhotoLoadingShower(model).show() }
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val strings = emptyArray<String>()
        AppUtils.loadUriAsync(uri, strings, context, FileTransferResultCallback(model, 2))
    }

    companion object {
        @JvmStatic
        fun launchPhotoLoad(model: FileTransferViewModel, list: List<String>?) {
            // The IO dispatcher keeps bean building off the main thread, and PhotoBeansLoader
            // returns to the main thread only to hide loading.
            model.viewModelScope.launch(Dispatchers.IO) {
                PhotoBeansLoader(list, model).load()
            }
        }
    }
}
