/*
 * Raises the model's shared loading flag before the photo query starts.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

internal class PhotoLoadingShower(private val model: FileTransferViewModel) {
    fun show() {
        model.isShowLoading.postValue(true)
    }
}
