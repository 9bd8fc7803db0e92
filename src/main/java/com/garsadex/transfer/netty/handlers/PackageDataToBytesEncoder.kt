package com.garsadex.transfer.netty.handlers

import com.garsadex.transfer.netty.PackageData
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.MessageToByteEncoder

/**
 * Writes the layout BytesToPackageDataDecoder reads: int type, long message id, then the body.
 */
class PackageDataToBytesEncoder : MessageToByteEncoder<PackageData>() {
    override fun encode(ctx: ChannelHandlerContext, msg: PackageData, out: ByteBuf) {
        out.writeInt(msg.type)
        out.writeLong(msg.messageId)
        out.writeBytes(msg.body)
    }
}
