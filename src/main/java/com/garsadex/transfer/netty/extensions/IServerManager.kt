/*
 * Declares how IServer handlers are added, removed one at a time, or cleared together.
 */
package com.garsadex.transfer.netty.extensions

interface IServerManager {

    fun clearAllServers()
    fun <Request, Response> registerServer(server: IServer<Request, Response>)
    fun<Request, Response> unregisterServer(server: IServer<Request, Response>)
}
