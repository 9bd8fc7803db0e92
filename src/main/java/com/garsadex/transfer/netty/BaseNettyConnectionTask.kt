/*
 * Moves a connection task through a one-way life cycle held in one atomic state: NotExecute,
 * Executing, ConnectionActive, then Error or ConnectionClosed. Every change is reported to the
 * observers. ChannelEventHandler turns Netty channel events into state changes and message
 * deliveries. startTask runs at most once, and write refuses to send unless the state is
 * ConnectionActive.
 */
package com.garsadex.transfer.netty

import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * The state, observers and channel that every task shares. A subclass opens the channel in
 * runTask and ends its pipeline with ChannelEventHandler.
 */
abstract class BaseNettyConnectionTask : IConnectionTask {
    /**
     * The state is atomic because startTask, stopTask and the event-loop callbacks can race; the
     * atomic update keeps any of them from overwriting an end state.
     */
    private val state = AtomicReference<NettyTaskState>(NettyTaskState.NotExecute)
    /**
     * The list is copy-on-write so an observer may remove itself while it is being notified, as
     * the observer in startTaskSuspend does.
     */
    private val observers = CopyOnWriteArrayList<NettyConnectionObserver>()

    /**
     * The channel is set on the event loop in channelActive and read from caller threads in write
     * and stopTask.
     */
    @Volatile
    protected var channel: Channel? = null

    override fun startTask() {
        // compareAndSet lets only the first call run. A second call, or a call after stopTask,
        // finds a state other than NotExecute and does nothing.
        if (state.compareAndSet(NettyTaskState.NotExecute, NettyTaskState.Executing)) {
            dispatchState(NettyTaskState.Executing)
            try {
                // Any throw from runTask ends the task as Error.
                runTask()
            } catch (e: Throwable) {
                newState(NettyTaskState.Error(e))
            }
        }
    }

    protected abstract fun runTask()

    override fun stopTask() {
        // Closing the channel afterwards fires channelInactive, whose ConnectionClosed is then
        // ignored because the task has already ended.
        newState(NettyTaskState.ConnectionClosed)
        channel?.close()
    }

    override fun getCurrentState(): NettyTaskState = state.get()

    override fun addObserver(observer: NettyConnectionObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: NettyConnectionObserver) {
        observers.remove(observer)
    }

    override fun sendData(data: PackageData, callback: IConnectionTask.SendDataCallback?) {
        write(data, callback)
    }

    protected fun write(msg: Any, callback: IConnectionTask.SendDataCallback?) {
        val channel = this.channel
        // The field is copied to a local once, so the value that was checked is the same one that
        // is written to.
        if (channel == null || state.get() != NettyTaskState.ConnectionActive) {
            callback?.onFail("Connection is not active: ${state.get()}")
            return
        }
        // The listener runs when the write completes; a failure whose cause has no message is
        // reported as "Send fail".
        channel.writeAndFlush(msg).addListener {
            if (it.isSuccess) callback?.onSuccess() else callback?.onFail(it.cause()?.message ?: "Send fail")
        }
    }

    /**
     * Returns false when the task has already ended: an ended task takes no new state.
     */
    protected fun newState(newState: NettyTaskState): Boolean {
        // An end state is kept as it is. For example, Executing followed by ConnectionActive
        // returns Executing and dispatches, while Error followed by anything returns Error and is
        // refused.
        val old = state.getAndUpdate { if (it.isEnd()) it else newState }
        if (old.isEnd()) return false
        // Setting the same state again, such as ConnectionActive twice, returns true but notifies
        // no observer.
        if (old != newState) dispatchState(newState)
        return true
    }

    private fun NettyTaskState.isEnd() = this is NettyTaskState.Error || this == NettyTaskState.ConnectionClosed

    private fun dispatchState(newState: NettyTaskState) {
        // Observers run on whichever thread changed the state, often the event loop.
        for (o in observers) o.onNewState(newState, this)
    }

    inner class ChannelEventHandler : ChannelInboundHandlerAdapter() {
        override fun channelActive(ctx: ChannelHandlerContext) {
            channel = ctx.channel()
            // A task stopped while it was still connecting closes the late channel.
            if (!newState(NettyTaskState.ConnectionActive)) ctx.close()
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            newState(NettyTaskState.ConnectionClosed)
        }

        override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
            // The local address is read for each message; a channel that is not IP-based yields
            // null.
            val localAddress = ctx.channel().localAddress() as? InetSocketAddress
            when (msg) {
                is PackageData -> for (o in observers) {
                    o.onNewMessage(localAddress, ctx.channel().remoteAddress() as? InetSocketAddress, msg, this@BaseNettyConnectionTask)
                }
                is PackageDataWithAddress -> for (o in observers) {
                    // A datagram message carries its peer address inside it; a message of any
                    // other type is dropped without notice.
                    o.onNewMessage(localAddress, msg.receiverAddress, msg.data, this@BaseNettyConnectionTask)
                }
            }
        }

        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            // Error is set before closing, so the channelInactive that follows cannot replace it
            // with ConnectionClosed.
            newState(NettyTaskState.Error(cause))
            ctx.close()
        }
    }
}
