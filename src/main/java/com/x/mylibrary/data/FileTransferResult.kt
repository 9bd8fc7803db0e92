package com.x.mylibrary.data

/**
 * How a transfer ended, reported once per transfer.
 */
sealed class FileTransferResult {
    object Finished : FileTransferResult()
    object Cancel : FileTransferResult()
    class Error(val msg: String) : FileTransferResult()
}
