/*
 * Binds one UDP socket with broadcast allowed and, through its pipeline, turns datagrams into
 * addressed packages and back. Incoming packages go to the base task's handler. Outgoing ones must
 * carry their receiver, so only the PackageDataWithAddress overload of sendData writes anything.
 */
package com.garsadex.transfer.netty.udp

import com.garsadex.transfer.netty.BaseNettyConnectionTask
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.PackageDataWithAddress
import com.garsadex.transfer.netty.handlers.DatagramDataToPckAddrDataDecoder
import com.garsadex.transfer.netty.handlers.PckAddrDataToDatagramDataEncoder
import com.garsadex.transfer.netty.nettyEventLoopGroup
import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.socket.nio.NioDatagramChannel
import java.net.InetAddress

/**
 * A datagram socket bound on bindAddress:bindPort; every message names its receiver.
 */
class NettyUdpConnectionTask(
    private val bindAddress: InetAddress,
    private val bindPort: Int
) : BaseNettyConnectionTask() {

    override fun runTask() {
        Bootstrap()
            .group(nettyEventLoopGroup)
            .channel(NioDatagramChannel::class.java)
            .option(ChannelOption.SO_BROADCAST, true)
            .handler(object : ChannelInitializer<NioDatagramChannel>() {
                override fun initChannel(ch: NioDatagramChannel) {
                    // ChannelEventHandler comes last, so it only sees packages the decoder has
                    // already built.
                    ch.pipeline().addLast(DatagramDataToPckAddrDataDecoder(), PckAddrDataToDatagramDataEncoder(), ChannelEventHandler())
                }
            })
            .bind(bindAddress, bindPort)
            .addListener(ChannelFutureListener {
                // Only a failed bind sets a state here.
                if (!it.isSuccess) newState(NettyTaskState.Error(it.cause()))
            })
    }

    override fun sendData(data: PackageData, callback: IConnectionTask.SendDataCallback?) {
        callback?.onFail("A datagram needs a receiver address.")
    }

    fun sendData(data: PackageDataWithAddress, callback: IConnectionTask.SendDataCallback?) {
        // Goes out through the pipeline set up in initChannel.
        write(data, callback)
    }
}
