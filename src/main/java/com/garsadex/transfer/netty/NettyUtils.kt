package com.garsadex.transfer.netty

import com.garsadex.transfer.netty.handlers.BytesToPackageDataDecoder
import com.garsadex.transfer.netty.handlers.PackageDataToBytesEncoder
import com.garsadex.transfer.resumeExceptionIfActive
import com.garsadex.transfer.resumeIfActive
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelPipeline
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import io.netty.handler.codec.LengthFieldPrepender
import io.netty.util.concurrent.DefaultThreadFactory
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One event loop group serves every task; its threads are daemons.
 */
internal val nettyEventLoopGroup: NioEventLoopGroup by lazy {
    NioEventLoopGroup(0, DefaultThreadFactory("NettyTask", true))
}

fun ByteBuf.readBytes(): ByteArray {
    val bytes = ByteArray(this.readableBytes())
    this.readBytes(bytes)
    return bytes
}

/**
 * TCP is a stream: each PackageData goes in a frame with a 4-byte length in front, so that
 * BytesToPackageDataDecoder always gets one whole message.
 */
internal fun ChannelPipeline.addPackageDataCodec(): ChannelPipeline = this.addLast(
    LengthFieldBasedFrameDecoder(Int.MAX_VALUE, 0, 4, 0, 4),
    BytesToPackageDataDecoder(),
    LengthFieldPrepender(4),
    PackageDataToBytesEncoder()
)

/**
 * Starts the task and returns once its connection is active; throws when it fails or closes first,
 * and stops the task when the caller is cancelled.
 */
suspend fun IConnectionTask.startTaskSuspend() = suspendCancellableCoroutine<Unit> { cont ->
    val observer = object : NettyConnectionObserver {
        override fun onNewState(nettyState: NettyTaskState, task: IConnectionTask) {
            when (nettyState) {
                NettyTaskState.ConnectionActive -> cont.resumeIfActive(Unit)
                is NettyTaskState.Error -> cont.resumeExceptionIfActive(IOException(nettyState.throwable.message, nettyState.throwable))
                NettyTaskState.ConnectionClosed -> cont.resumeExceptionIfActive(IOException("Connection closed"))
                else -> return
            }
            removeObserver(this)
        }

        override fun onNewMessage(
            localAddress: java.net.InetSocketAddress?, remoteAddress: java.net.InetSocketAddress?,
            msg: PackageData, task: IConnectionTask
        ) {
        }
    }
    addObserver(observer)
    // A wait given up leaves no connection behind.
    cont.invokeOnCancellation {
        removeObserver(observer)
        stopTask()
    }
    startTask()
}

/**
 * Returns once the data is written, so a sender never runs ahead of the connection.
 */
suspend fun IConnectionTask.sendDataSuspend(data: PackageData) = suspendCancellableCoroutine<Unit> { cont ->
    sendData(data, object : IConnectionTask.SendDataCallback {
        override fun onSuccess() {
            cont.resumeIfActive(Unit)
        }

        override fun onFail(message: String) {
            cont.resumeExceptionIfActive(IOException(message))
        }
    })
}
