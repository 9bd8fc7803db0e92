/*
 * Inbound UDP handler that parses each DatagramPacket's content in the int type, long messageId,
 * body layout and passes the PackageData on with the sender's address.
 */
package com.garsadex.transfer.netty.handlers

import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.PackageDataWithAddress
import com.garsadex.transfer.netty.readBytes
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.socket.DatagramPacket

class DatagramDataToPckAddrDataDecoder: ChannelInboundHandlerAdapter() {
    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        if(msg is DatagramPacket) {
            val buf = msg.content()
            try {
                val type = buf.readInt()
                val messageId = buf.readLong()
                val body = buf.readBytes()
                // The sender address travels with the data so a server can send its reply back to
                // it.
                super.channelRead(ctx, PackageDataWithAddress(msg.sender(), data = PackageData(type, messageId, body)))
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                buf.clear()
                // This handler consumes the packet, so it releases it here even when parsing
                // throws.
                msg.release()
            }
        }
    }
}
