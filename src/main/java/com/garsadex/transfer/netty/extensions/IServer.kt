/*
 * Defines a request handler that turns an incoming PackageData into a typed request, answers it,
 * and sends the reply back over the same connection task. The default dispatchRequest drives the
 * flow: it finds a body converter by message type and requestClass, calls onRequest, converts any
 * response using replyType and responseClass, then sends it. Each failed lookup or conversion is
 * logged and ends the dispatch without a reply.
 */
package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.PackageDataWithAddress
import com.garsadex.transfer.netty.udp.NettyUdpConnectionTask
import java.net.InetSocketAddress

interface IServer<Request, Response> {
    val log: ILog
    val requestClass: Class<Request>
    val responseClass: Class<Response>
    /**
     * Message type stamped on every reply; it is also the key for finding the reply converter.
     */
    val replyType: Int

    /**
     * Returning null means no reply is sent and nothing is logged.
     */
    fun onRequest(localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?,request: Request, isNewRequest: Boolean): Response?

    fun couldHandle(requestType: Int): Boolean

    fun dispatchRequest(
        localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?,
        msg: PackageData, converterFactory: IConverterFactory,
        connectionTask: IConnectionTask, isNewRequest: Boolean
    ) {
        // The cast checks only for IBodyConverter because Request is erased at runtime; a null
        // lookup is what reaches the not-found log below.
        @Suppress("UNCHECKED_CAST")
        val bodyConverter = converterFactory.findBodyConverter(msg.type, requestClass) as? IBodyConverter<Request>
        if (bodyConverter != null) {
            val requestBody = bodyConverter.convert(msg.type, requestClass, msg)
            if (requestBody != null) {
               val result = onRequest(localAddress, remoteAddress, requestBody, isNewRequest)
                if(result != null) {
                    val converter = converterFactory.findPackageDataConverter(replyType, responseClass)
                    if(converter != null) {
                        // The reply carries the request's messageId, so request id 42 yields reply
                        // id 42.
                        val resultBytes = converter.convert(replyType, msg.messageId, result, responseClass)
                        if(resultBytes != null) {
                            // A NettyUdpConnectionTask gets the reply wrapped in
                            // PackageDataWithAddress; when remoteAddress is null nothing is sent
                            // and nothing is logged.
                            when(connectionTask) {
                                is NettyUdpConnectionTask-> {
                                    // UDP replies need the remote address to be routed back
                                    if(remoteAddress != null) {
                                        connectionTask.sendData(PackageDataWithAddress(remoteAddress, data = resultBytes), object : IConnectionTask.SendDataCallback {
                                            override fun onFail(message: String) {
                                                log.e("Server", "Reply fail: $message")
                                            }

                                            // Success needs no action; only send failures are
                                            // logged.
                                            override fun onSuccess() {
                                            }
                                        })
                                    }
                                }
                                else -> {
                                    // Other connection tasks send the converted reply as it is,
                                    // without an address.
                                    connectionTask.sendData(resultBytes, object : IConnectionTask.SendDataCallback {
                                        override fun onFail(message: String) {
                                            log.e("Server", "Reply fail: $message")
                                        }

                                        override fun onSuccess() {
                                        }
                                    })
                                }
                            }
                        } else {
                            log.e("Server", "${converter.javaClass} convert $replyType fail.")
                        }
                    } else {
                        log.e("Server", "Didn't find converter $replyType, ${responseClass}")
                    }
                }
            } else {
                log.e("Server", "${bodyConverter.javaClass} convert ${requestClass} fail.")
            }
        } else {
            log.e("Server", "Didn't find converter ${msg.type}, ${requestClass}")
        }
    }

}
