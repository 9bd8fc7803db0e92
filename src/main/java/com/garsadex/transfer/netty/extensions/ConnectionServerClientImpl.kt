package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.netty.IConnectionTask

/**
 * A task that both answers the peer's requests and sends its own.
 */
class ConnectionServerClientImpl(
    val connectionTask: IConnectionTask,
    val serverManager: IServerManager,
    val clientManager: IClientManager
) : IConnectionTask by connectionTask, IServerManager by serverManager, IClientManager by clientManager

