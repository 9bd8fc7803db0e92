/*
 * Outbound UDP handler that writes a PackageDataWithAddress into a new buffer in the int type,
 * long messageId, body layout the decoders read, then sends it as a DatagramPacket.
 */
package com.garsadex.transfer.netty.handlers

import com.garsadex.transfer.netty.PackageDataWithAddress
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelOutboundHandlerAdapter
import io.netty.channel.ChannelPromise
import io.netty.channel.socket.DatagramPacket

class PckAddrDataToDatagramDataEncoder: ChannelOutboundHandlerAdapter() {
    override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) {
        if(msg is PackageDataWithAddress) {
            val buf = ctx.alloc().buffer()
            buf.writeInt(msg.data.type)
            buf.writeLong(msg.data.messageId)
            buf.writeBytes(msg.data.body)
            // receiverAddress becomes the datagram's recipient and senderAddress its sender; the
            // buffer goes downstream inside the packet.
            super.write(ctx, DatagramPacket(buf, msg.receiverAddress, msg.senderAddress), promise)
        }
    }
}
