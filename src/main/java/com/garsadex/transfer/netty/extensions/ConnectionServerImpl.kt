/*
 * Joins a connection task and a server manager into one object by delegating to each.
 */
package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.netty.IConnectionTask

internal class ConnectionServerImpl(val connectionTask: IConnectionTask, val serverManager: IServerManager) :
    IConnectionTask by connectionTask, IServerManager by serverManager {

}
