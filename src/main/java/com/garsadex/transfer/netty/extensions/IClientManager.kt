package com.garsadex.transfer.netty.extensions

import java.net.InetSocketAddress

/**
 * Sends requests and matches each reply by its messageId and replyType. A request with no reply
 * after retryTimeout is sent again (same messageId) up to retryTimes times, then fails.
 */
interface IClientManager {

    fun <Request, Response> request(
        type: Int,
        replyType: Int,
        request: Request,
        requestClass: Class<Request>,
        responseClass: Class<Response>,
        retryTimes: Int = 2,
        retryTimeout: Long = 1000L,
        callback: RequestCallback<Response>
    )

    interface RequestCallback<Response> {
        fun onSuccess(
            type: Int, messageId: Long, localAddress: InetSocketAddress?,
            remoteAddress: InetSocketAddress?, d: Response
        )

        fun onFail(errorMsg: String)
    }
}
