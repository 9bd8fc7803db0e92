/*
 * Numeric codes for the pairing handshake and transfer request messages.
 */
package com.garsadex.transfer.transferproto.p2pconn.model

enum class P2pDataType(
    val type: Int
) {
    HandshakeReq(0),
    HandshakeResp(1),
    TransferFileReq(2),
    TransferFileResp(3),
}
