/*
 * Opens one TCP connection to serverAddress:serverPort on the shared Netty event loop, with the
 * package codec and the base task's event handler in the channel's pipeline.
 */
package com.garsadex.transfer.netty.tcp

import com.garsadex.transfer.netty.BaseNettyConnectionTask
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.addPackageDataCodec
import com.garsadex.transfer.netty.nettyEventLoopGroup
import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import java.net.InetAddress

class NettyTcpClientConnectionTask(
    private val serverAddress: InetAddress,
    private val serverPort: Int,
    private val connectTimeoutMillis: Int = 5000
) : BaseNettyConnectionTask() {

    override fun runTask() {
        Bootstrap()
            .group(nettyEventLoopGroup)
            .channel(NioSocketChannel::class.java)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeoutMillis)
            .handler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    ch.pipeline().addPackageDataCodec().addLast(ChannelEventHandler())
                }
            })
            .connect(serverAddress, serverPort)
            .addListener(ChannelFutureListener {
                // Only a failed connect sets a state here, including one that outlasts
                // connectTimeoutMillis (5000 by default); a successful connect sets none here.
                if (!it.isSuccess) newState(NettyTaskState.Error(it.cause()))
            })
    }
}
