package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyConnectionObserver
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each message of the task to the registered servers that handle its type.
 */
class DefaultServerManager(
    val connectionTask: IConnectionTask,
    val converterFactory: IConverterFactory,
    val log: ILog
) : IServerManager, NettyConnectionObserver {
    private val servers = CopyOnWriteArrayList<IServer<*, *>>()
    private val handledMessageIds = ConcurrentHashMap.newKeySet<Pair<InetSocketAddress?, Long>>()

    init {
        connectionTask.addObserver(this)
    }

    override fun clearAllServers() {
        servers.clear()
    }

    override fun <Request, Response> registerServer(server: IServer<Request, Response>) {
        servers.add(server)
    }

    override fun <Request, Response> unregisterServer(server: IServer<Request, Response>) {
        servers.remove(server)
    }

    override fun onNewState(nettyState: NettyTaskState, task: IConnectionTask) {}

    override fun onNewMessage(
        localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, msg: PackageData,
        task: IConnectionTask
    ) {
        val handlers = servers.filter { it.couldHandle(msg.type) }
        if (handlers.isEmpty()) return
        // A retried request keeps its messageId, so it is answered again as not new. Each peer
        // counts its own messageIds, so they are told apart by the peer's address.
        val isNewRequest = handledMessageIds.add(remoteAddress to msg.messageId)
        for (server in handlers) {
            server.dispatchRequest(localAddress, remoteAddress, msg, converterFactory, connectionTask, isNewRequest)
        }
    }
}
