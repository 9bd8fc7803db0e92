/*
 * Numeric codes tagging each file transfer message type on the wire.
 */
package com.garsadex.transfer.transferproto.filetransfer.model

enum class FileTransferDataType(
    val type: Int
) {
    DownloadReq(0),
    DownloadResp(1),
    SendReq(2),
    ErrorReq(3),
}
