/*
 * Raises the loading flag, then passes the MediaStore external audio URI to AppUtils.loadUriAsync
 * with a FileTransferResultCallback tagged 1. The companion's launchMusicLoad runs
 * MusicBeansLoader on the IO dispatcher in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SystemMusicsLoader(
    private val context: Context,
    private val model: FileTransferViewModel
) {
    suspend fun load() {
        // Setting the flag first lets the UI show loading before the query begins.
        withContext(Dispatchers.Main) { model.isShowLoading.postValue(true) }
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val strings = emptyArray<String>()
        AppUtils.loadUriAsync(uri, strings, context, FileTransferResultCallback(model, 1))
    }

    companion object {
        @JvmStatic
        fun launchMusicLoad(model: FileTransferViewModel, list: List<String>?) {
            // The IO dispatcher keeps bean building off the main thread, and MusicBeansLoader
            // switches back to the main thread itself to hide loading.
            model.viewModelScope.launch(Dispatchers.IO) {
                MusicBeansLoader(list, model).load()
            }
        }
    }
}
