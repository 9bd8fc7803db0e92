/*
 * Adds server handling to a connection task. A new DefaultServerManager is built over the
 * underlying task, and the result wraps that task together with the new manager. Wrappers that
 * already handle servers clear their old servers first. A client manager that is already present
 * is carried over unchanged.
 */
@file:JvmName("ConnectionServerImplKt")

package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask

fun <T> IConnectionTask.withServer(
    converterFactory: IConverterFactory = DefaultConverterFactory(),
    log: ILog
): T {
    when (this) {
        is ConnectionClientImpl -> {
            val serverManager = DefaultServerManager(this.connectionTask, converterFactory, log)
            return ConnectionServerClientImpl(this.connectionTask, serverManager, this.clientManager) as T
        }
        is ConnectionServerImpl -> {
            val serverManager = DefaultServerManager(this.connectionTask, converterFactory, log)
            // Servers are cleared through the old wrapper before its manager is replaced.
            this.clearAllServers()
            return ConnectionServerImpl(this.connectionTask, serverManager) as T
        }
        is ConnectionServerClientImpl -> {
            val serverManager = DefaultServerManager(this.connectionTask, converterFactory, log)
            this.clearAllServers()
            return ConnectionServerClientImpl(this.connectionTask, serverManager, this.clientManager) as T
        }
        else -> {
            // Any other task is wrapped as it is, not unwrapped.
            val serverManager = DefaultServerManager(this, converterFactory, log)
            return ConnectionServerImpl(this, serverManager) as T
        }
    }
}
