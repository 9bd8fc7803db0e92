package com.garsadex.transfer.netty

/**
 * One message on the wire: int type, long messageId, then the body. A reply carries the messageId
 * of its request.
 */
data class PackageData(
    val type: Int,
    val messageId: Long,
    val body: ByteArray
)
