/*
 * Netty inbound decoder that reads a frame of an int type, a long messageId and a body into one
 * PackageData.
 */
package com.garsadex.transfer.netty.handlers

import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.readBytes
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.ByteToMessageDecoder

class BytesToPackageDataDecoder: ByteToMessageDecoder() {
    public override fun decode(ctx: ChannelHandlerContext, buffer: ByteBuf, out: MutableList<Any>) {
        try {
            val type = buffer.readInt()
            val messageId = buffer.readLong()
            val body = buffer.readBytes()
            out.add(PackageData(type, messageId, body))
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // This runs after success and failure alike, so bytes from a short or malformed frame
            // are discarded, not retried.
            buffer.clear()
        }
    }
}
