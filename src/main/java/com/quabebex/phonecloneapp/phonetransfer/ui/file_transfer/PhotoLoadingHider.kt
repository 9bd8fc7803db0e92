/*
 * Clears the model's shared loading flag after image beans are posted.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

internal class PhotoLoadingHider(private val model: FileTransferViewModel) {
    fun hide() {
        model.isShowLoading.postValue(false)
    }
}
