package com.garsadex.transfer.netty

import java.net.InetSocketAddress

/**
 * A datagram's message: receiverAddress is the remote peer (the sender of an incoming datagram,
 * the target of an outgoing one).
 */
data class PackageDataWithAddress(
    val receiverAddress: InetSocketAddress,
    val senderAddress: InetSocketAddress? = null,
    val data: PackageData
)
