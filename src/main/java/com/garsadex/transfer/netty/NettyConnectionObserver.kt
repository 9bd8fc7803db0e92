/*
 * Callbacks that report a connection task's state changes and its received messages, with possibly
 * null local and remote addresses.
 */
package com.garsadex.transfer.netty

import java.net.InetSocketAddress

interface NettyConnectionObserver {
    fun onNewState(nettyState: NettyTaskState, task: IConnectionTask)

    fun onNewMessage(
        localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, msg: PackageData,
        task: IConnectionTask
    )
}
