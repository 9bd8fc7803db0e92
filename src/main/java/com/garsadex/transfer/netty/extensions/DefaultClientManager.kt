/*
 * Sends requests over one connection task and matches replies back to their callbacks. request
 * turns the payload into a PackageData with a fresh messageId, parks a ClientTask under that id
 * and sends it. The task arms a timeout on a shared scheduler, which either resends it or fails
 * it. The manager registers itself as an observer of the task at construction: a reply with the
 * awaited id and reply type completes its task, and an error or close fails every waiting one.
 * Each task ends through finish, so its callback fires once whatever races to end it.
 */
package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyConnectionObserver
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class DefaultClientManager(
    val connectionTask: IConnectionTask,
    val converterFactory: IConverterFactory,
    val log: ILog
) : IClientManager, NettyConnectionObserver {
    /**
     * Ids start at 1 and are unique per manager; a resend reuses its task's id.
     */
    private val messageIdGenerator = AtomicLong(0L)
    /**
     * Holds only unfinished tasks; finish removes a task, so a late reply or timeout finds nothing
     * to complete.
     */
    private val waitingTasks = ConcurrentHashMap<Long, ClientTask<*>>()

    init {
        connectionTask.addObserver(this)
    }

    override fun <Request, Response> request(
        type: Int, replyType: Int, request: Request, requestClass: Class<Request>,
        responseClass: Class<Response>, retryTimes: Int, retryTimeout: Long,
        callback: IClientManager.RequestCallback<Response>
    ) {
        val packageData = converterFactory.findPackageDataConverter(type, requestClass)
            ?.convert(type, messageIdGenerator.incrementAndGet(), request, requestClass)
        // No converter, or one that returns null, fails the request at once on the caller's
        // thread, before anything is sent.
        if (packageData == null) {
            callback.onFail("Didn't find converter $type, $requestClass")
            return
        }
        val task = ClientTask(packageData, replyType, responseClass, retryTimes, retryTimeout, callback)
        waitingTasks[packageData.messageId] = task
        task.send()
    }

    override fun onNewState(nettyState: NettyTaskState, task: IConnectionTask) {
        // Fails all pending requests together; without this they would wait until their retries
        // run out.
        if (nettyState is NettyTaskState.Error || nettyState == NettyTaskState.ConnectionClosed) {
            for (t in waitingTasks.values) t.fail("Connection closed: $nettyState")
        }
    }

    override fun onNewMessage(
        localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, msg: PackageData,
        task: IConnectionTask
    ) {
        val clientTask = waitingTasks[msg.messageId]
        // The peer's own requests may reuse a messageId, but not with this reply type.
        if (clientTask != null && clientTask.replyType == msg.type) {
            clientTask.onReply(localAddress, remoteAddress, msg)
        }
    }

    private inner class ClientTask<Response>(
        val packageData: PackageData,
        val replyType: Int,
        val responseClass: Class<Response>,
        @Volatile var retryTimes: Int,
        val retryTimeout: Long,
        val callback: IClientManager.RequestCallback<Response>
    ) {
        @Volatile
        private var timeoutFuture: ScheduledFuture<*>? = null

        fun send() {
            timeoutFuture = taskScheduleExecutor.schedule({
                // Resends until retryTimes is used up: with retryTimes 2 and retryTimeout 1000 the
                // request goes out at 0, 1000 and 2000 ms and fails at 3000 ms if no reply came.
                if (retryTimes-- > 0) send() else fail("Request ${packageData.type} timeout")
            }, retryTimeout, TimeUnit.MILLISECONDS)
            connectionTask.sendData(packageData, object : IConnectionTask.SendDataCallback {
                override fun onSuccess() {}

                override fun onFail(message: String) {
                    fail(message)
                }
            })
        }

        fun onReply(localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, msg: PackageData) {
            // A reply that can't be read as responseClass ends the request as failed, with no
            // retry.
            @Suppress("UNCHECKED_CAST")
            val converter = converterFactory.findBodyConverter(msg.type, responseClass) as? IBodyConverter<Response>
            val response = converter?.convert(msg.type, responseClass, msg)
            if (response == null) {
                fail("Convert reply ${msg.type} to $responseClass fail")
            } else if (finish()) {
                callback.onSuccess(msg.type, msg.messageId, localAddress, remoteAddress, response)
            }
        }

        fun fail(errorMsg: String) {
            if (finish()) {
                log.e(TAG, errorMsg)
                callback.onFail(errorMsg)
            }
        }

        /**
         * True for the one caller that ends the task, so the callback runs once.
         */
        private fun finish(): Boolean {
            timeoutFuture?.cancel(false)
            return waitingTasks.remove(packageData.messageId, this)
        }
    }

    companion object {
        private const val TAG = "DefaultClientManager"

        /**
         * One daemon thread, shared by every manager and created on first use, runs all timeouts
         * and resends.
         */
        private val taskScheduleExecutor: ScheduledExecutorService by lazy {
            Executors.newSingleThreadScheduledExecutor { r ->
                Thread(r, "ClientManagerThread").apply { isDaemon = true }
            }
        }
    }
}
