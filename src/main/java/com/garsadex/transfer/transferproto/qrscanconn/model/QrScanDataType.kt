/*
 * Maps each QR-scan message kind to a fixed integer type code.
 */
package com.garsadex.transfer.transferproto.qrscanconn.model

enum class QrScanDataType(
    val type: Int
) {
    TransferFileReq(0),
    TransferFileResp(1),
}
