/*
 * Loads the device's external video URIs through AppUtils.loadUriAsync after showing the video
 * loading indicator on the main thread. The callback hands the resulting strings to
 * postSystemVideos on an IO coroutine in the view model's scope, and postSystemVideos publishes
 * them and hides the indicator.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FileTransferViewModel.onVideosLoaded(
    viewModel: FileTransferViewModel,
    it: List<String>?
) {
    // The loader's callback may arrive on any thread, so building and posting the list is moved
    // onto an IO coroutine.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        postSystemVideos(it, viewModel)
    }
}

@Suppress("BlockingMethodInNonBlockingContext")
suspend fun FileTransferViewModel.loadSystemVideos(
    context: Context,
    viewModel: FileTransferViewModel
) {
    withContext(Dispatchers.Main) {
        VideoLoadingShower(viewModel).show()
    }
    val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf<String>()
    AppUtils.loadUriAsync(
        videoUri, projection, context,
        { onVideosLoaded(viewModel, it) }
    )
}
