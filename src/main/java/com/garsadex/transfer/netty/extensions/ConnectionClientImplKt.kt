/*
 * Wraps a connection task with a new DefaultClientManager built on the bare inner task, so client
 * calls reach the real connection rather than a wrapper.
 */
@file:JvmName("ConnectionClientImplKt")

package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask

/**
 * The twin of withServer: adds a client manager, keeping the servers of a wrapped task.
 */
@Suppress("UNCHECKED_CAST")
fun <T> IConnectionTask.withClient(
    converterFactory: IConverterFactory = DefaultConverterFactory(),
    log: ILog
): T {
    // Each wrapper branch unwraps to connectionTask first, so wrappers never nest. For example,
    // ConnectionClientImpl(task, old) becomes ConnectionClientImpl(task, new). A server-client
    // keeps its server manager and gets a new client manager. The cast to T is unchecked, so a
    // mismatched T fails at the caller.
    return when (this) {
        is ConnectionServerImpl -> ConnectionServerClientImpl(
            this.connectionTask, this.serverManager, DefaultClientManager(this.connectionTask, converterFactory, log)
        ) as T
        is ConnectionClientImpl -> ConnectionClientImpl(
            this.connectionTask, DefaultClientManager(this.connectionTask, converterFactory, log)
        ) as T
        is ConnectionServerClientImpl -> ConnectionServerClientImpl(
            this.connectionTask, this.serverManager, DefaultClientManager(this.connectionTask, converterFactory, log)
        ) as T
        else -> ConnectionClientImpl(this, DefaultClientManager(this, converterFactory, log)) as T
    }
}
