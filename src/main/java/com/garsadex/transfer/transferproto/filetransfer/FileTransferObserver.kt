package com.garsadex.transfer.transferproto.filetransfer

import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile

interface FileTransferObserver {

    fun onNewState(s: FileTransferState)

    fun onStartFile(file: FileExploreFile)

    /**
     * progress: the bytes of file done so far.
     */
    fun onProgressUpdate(file: FileExploreFile, progress: Long)

    fun onEndFile(file: FileExploreFile)
}
