/*
 * Clears the model's shared loading flag after music beans are posted.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

internal class MusicLoadingHider(private val model: FileTransferViewModel) {
    fun hide() {
        model.isShowLoading.postValue(false)
    }
}
