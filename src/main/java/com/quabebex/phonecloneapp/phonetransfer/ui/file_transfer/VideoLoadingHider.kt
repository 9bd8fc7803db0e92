/*
 * Clears the model's shared loading flag, the same flag the photo and music classes use.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

internal class VideoLoadingHider(private val model: FileTransferViewModel) {
    fun hide() {
        model.isShowLoading.postValue(false)
    }
}
