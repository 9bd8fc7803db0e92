/*
 * Adapters over the server and client managers: simplifyServer wraps a lambda as an IServer for
 * one request type, and requestSimplifySuspend turns a callback request into a suspending call.
 * Both take their classes from reified type parameters, so the converters see the actual Request
 * and Response classes.
 */
package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.ILog
import com.garsadex.transfer.resumeExceptionIfActive
import com.garsadex.transfer.resumeIfActive
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A server for one request type; onRequest returning null sends no reply.
 */
inline fun <reified Request, reified Response> simplifyServer(
    requestType: Int,
    replyType: Int,
    log: ILog,
    crossinline onRequest: (localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, r: Request, isNew: Boolean) -> Response?
): IServer<Request, Response> {
    // Copied into locals because inside the object the names requestType, log and replyType would
    // resolve to couldHandle's parameter and to the object's own properties.
    val serverRequestType = requestType
    val serverLog = log
    val serverReplyType = replyType
    return object : IServer<Request, Response> {
        override val log: ILog = serverLog
        override val requestClass: Class<Request> = Request::class.java
        override val responseClass: Class<Response> = Response::class.java
        override val replyType: Int = serverReplyType

        override fun couldHandle(requestType: Int): Boolean = requestType == serverRequestType

        override fun onRequest(
            localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?,
            request: Request, isNewRequest: Boolean
        ): Response? = onRequest(localAddress, remoteAddress, request, isNewRequest)
    }
}

/**
 * Uses the default retries; a failure resumes with an IOException carrying the manager's message,
 * and cancelling the coroutine does not withdraw the pending request.
 */
suspend inline fun <reified Request, reified Response> IClientManager.requestSimplifySuspend(
    type: Int,
    replyType: Int,
    request: Request
): Response = suspendCancellableCoroutine { cont ->
    request(type, replyType, request, Request::class.java, Response::class.java,
        callback = object : IClientManager.RequestCallback<Response> {
            override fun onSuccess(
                type: Int, messageId: Long, localAddress: InetSocketAddress?,
                remoteAddress: InetSocketAddress?, d: Response
            ) {
                cont.resumeIfActive(d)
            }

            override fun onFail(errorMsg: String) {
                cont.resumeExceptionIfActive(IOException(errorMsg))
            }
        })
}
