/*
 * Presents a connection task and a client manager as one object by delegating each interface to
 * its own part.
 */
package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.netty.IConnectionTask

class ConnectionClientImpl(val connectionTask: IConnectionTask, val clientManager: IClientManager) :
    IConnectionTask by connectionTask, IClientManager by clientManager

