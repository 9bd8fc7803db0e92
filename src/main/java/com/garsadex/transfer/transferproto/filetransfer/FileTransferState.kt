/*
 * States of a FileSender: NotExecute, Started, and the end states, of which newState lets only the
 * first through.
 */
package com.garsadex.transfer.transferproto.filetransfer

/**
 * Every state after Started ends the transfer.
 */
sealed class FileTransferState {
    object NotExecute : FileTransferState()
    object Started : FileTransferState()
    object Finished : FileTransferState()
    object Canceled : FileTransferState()
    class Error(val msg: String) : FileTransferState()
    class RemoteError(val msg: String) : FileTransferState()
}
