/*
 * Runs a TCP listener whose own state tracks the listening socket: Active once bound,
 * ConnectionClosed when that socket closes, Error if binding fails. For each accepted socket,
 * initChannel builds a fresh ClientConnectionTask, puts its event handler after the package codec
 * and passes the task on. From then on, that client's messages and states belong to it, not to the
 * server task.
 */
package com.garsadex.transfer.netty.tcp

import com.garsadex.transfer.netty.BaseNettyConnectionTask
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.addPackageDataCodec
import com.garsadex.transfer.netty.nettyEventLoopGroup
import io.netty.bootstrap.ServerBootstrap
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelInitializer
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import java.net.InetAddress

/**
 * Listens on bindAddress:bindPort; it is active once bound. Each accepted connection is a task of
 * its own, handed to newClientTaskCallback before it turns active; the server itself sends nothing.
 */
class NettyTcpServerConnectionTask(
    private val bindAddress: InetAddress,
    private val bindPort: Int,
    private val newClientTaskCallback: (client: IConnectionTask) -> Unit
) : BaseNettyConnectionTask() {

    override fun runTask() {
        ServerBootstrap()
            .group(nettyEventLoopGroup)
            .channel(NioServerSocketChannel::class.java)
            .childHandler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    val client = ClientConnectionTask()
                    ch.pipeline().addPackageDataCodec().addLast(client.ChannelEventHandler())
                    newClientTaskCallback(client)
                }
            })
            .bind(bindAddress, bindPort)
            .addListener(ChannelFutureListener {
                if (it.isSuccess) {
                    channel = it.channel()
                    // If the task refuses ConnectionActive, the socket just bound is closed, so
                    // the port is not held by a task that won't report it.
                    if (newState(NettyTaskState.ConnectionActive)) {
                        it.channel().closeFuture().addListener { newState(NettyTaskState.ConnectionClosed) }
                    } else {
                        it.channel().close()
                    }
                } else {
                    newState(NettyTaskState.Error(it.cause()))
                }
            })
    }

    override fun sendData(data: PackageData, callback: IConnectionTask.SendDataCallback?) {
        // Fails at once through the callback; with a null callback the data is dropped silently.
        callback?.onFail("A server task sends nothing: its clients do.")
    }

    /**
     * An accepted connection: it is open already, so starting it opens nothing.
     */
    private class ClientConnectionTask : BaseNettyConnectionTask() {
        /**
         * Nothing to open: events reach it through the handler added in initChannel.
         */
        override fun runTask() {}
    }
}
