/*
 * Manages one TCP pairing session on port 1996, as server through bind or as client through
 * connect. Both paths build the session in newSession, which keeps only the first connection in
 * activeConnection and registers handlers for the handshake and for transfer requests; both then
 * wait in open for the task to start. The state field, changed only through newState, is what
 * observers and waitState see. The client side moves through Requesting, Connected and Handshaking
 * to Handshake, and Closed ends everything. requestTransferFile needs a Handshake and notifies the
 * observers on both sides.
 */
package com.garsadex.transfer.transferproto.p2pconn

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyConnectionObserver
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.extensions.ConnectionServerClientImpl
import com.garsadex.transfer.netty.extensions.ConnectionServerImpl
import com.garsadex.transfer.netty.extensions.IClientManager
import com.garsadex.transfer.netty.extensions.requestSimplifySuspend
import com.garsadex.transfer.netty.extensions.simplifyServer
import com.garsadex.transfer.netty.extensions.withClient
import com.garsadex.transfer.netty.extensions.withServer
import com.garsadex.transfer.netty.startTaskSuspend
import com.garsadex.transfer.netty.tcp.NettyTcpClientConnectionTask
import com.garsadex.transfer.netty.tcp.NettyTcpServerConnectionTask
import com.garsadex.transfer.resumeExceptionIfActive
import com.garsadex.transfer.resumeIfActive
import com.garsadex.transfer.transferproto.p2pconn.model.P2pDataType
import com.garsadex.transfer.transferproto.p2pconn.model.P2pHandshakeReq
import com.garsadex.transfer.transferproto.p2pconn.model.P2pHandshakeResp
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Pairs two devices: one binds, the other connects and sends its device name; the answer holds
 * the binder's name. Then either side may ask for a file transfer.
 */
class P2pConnection(
    private val currentDeviceName: String,
    private val log: ILog
) {
    /**
     * Starts at NoConnection; once Closed it never changes again.
     */
    private val state = AtomicReference<P2pConnectionState>(P2pConnectionState.NoConnection)
    private val observers = CopyOnWriteArrayList<P2pConnectionObserver>()
    private val serverTask = AtomicReference<IConnectionTask?>(null)
    /**
     * The one live session; newSession sets it only from null, and a failed open clears it.
     */
    private val activeConnection = AtomicReference<ConnectionServerClientImpl?>(null)

    fun addObserver(o: P2pConnectionObserver) {
        observers.add(o)
    }

    fun removeObserver(o: P2pConnectionObserver) {
        observers.remove(o)
    }

    /**
     * Closed is set before the tasks stop, so the close their ConnectionClosed callbacks trigger
     * changes no state and only repeats the stopTask calls.
     */
    fun closeConnectionIfActive() {
        newState(P2pConnectionState.Closed)
        activeConnection.get()?.stopTask()
        serverTask.get()?.stopTask()
    }

    internal suspend fun bind(address: InetAddress) {
        // Each client the server accepts goes through newSession, which turns away any that arrive
        // while a session exists.
        val server = NettyTcpServerConnectionTask(address, P2P_PORT) { client -> newSession(client) }
        serverTask.set(server)
        open(server)
    }

    internal suspend fun connect(address: InetAddress) {
        val task = NettyTcpClientConnectionTask(address, P2P_PORT)
        // The session is built before the task starts, so its observer is registered when the
        // connection opens; an existing session makes this throw.
        val connection = newSession(task) ?: throw IOException("Connection exists already")
        open(task)
        // Handshaking is set only after open returns, and the answer arrives through the callback,
        // so connect returns before the handshake is done.
        newState(P2pConnectionState.Handshaking)
        connection.request(P2pDataType.HandshakeReq.type, P2pDataType.HandshakeResp.type,
            P2pHandshakeReq(VERSION, currentDeviceName), P2pHandshakeReq::class.java, P2pHandshakeResp::class.java,
            callback = object : IClientManager.RequestCallback<P2pHandshakeResp> {
                override fun onSuccess(
                    type: Int, messageId: Long, localAddress: InetSocketAddress?,
                    remoteAddress: InetSocketAddress?, d: P2pHandshakeResp
                ) {
                    // Without both addresses the state stays at Handshaking.
                    if (localAddress != null && remoteAddress != null) {
                        newState(P2pConnectionState.Handshake(localAddress, remoteAddress, d.deviceName))
                    }
                }

                override fun onFail(errorMsg: String) {
                    // The Error is set before the task stops, so waiters see it first.
                    newState(P2pConnectionState.Error("Handshake fail: $errorMsg"))
                    task.stopTask()
                }
            })
    }

    internal suspend fun requestTransferFile() {
        // Only a Handshake state may ask; any other state, Closed included, throws.
        val handshake = state.get() as? P2pConnectionState.Handshake ?: throw IOException("No handshake: ${state.get()}")
        // Suspends until the peer answers with TransferFileResp; if this throws, this side's
        // observers are not told.
        activeConnection.get()!!.requestSimplifySuspend<Unit, Unit>(
            P2pDataType.TransferFileReq.type, P2pDataType.TransferFileResp.type, Unit
        )
        for (o in observers) o.requestTransferFile(handshake, false)
    }

    /**
     * Resumes with the first non-null result of check, testing the current state and then each new
     * one; a check that throws resumes with that exception.
     */
    internal suspend fun <T> waitState(check: (P2pConnectionState) -> T?): T = suspendCancellableCoroutine { cont ->
        val observer = object : P2pConnectionObserver {
            override fun onNewState(state: P2pConnectionState) {
                try {
                    // A null result keeps waiting and keeps the observer registered.
                    val result = check(state) ?: return
                    cont.resumeIfActive(result)
                } catch (e: Throwable) {
                    cont.resumeExceptionIfActive(e)
                }
                removeObserver(this)
            }
        }
        // Registering before reading the current state means a change in between is still seen
        // through the observer.
        addObserver(observer)
        cont.invokeOnCancellation { removeObserver(observer) }
        observer.onNewState(state.get())
    }

    /**
     * Starts a task and waits for its connection; a failure leaves this connection free to try again.
     */
    private suspend fun open(task: IConnectionTask) {
        newState(P2pConnectionState.Requesting)
        try {
            task.startTaskSuspend()
        } catch (e: Throwable) {
            // Clearing the session lets a later connect or bind build a new one.
            activeConnection.set(null)
            newState(P2pConnectionState.Error(e.message ?: "Connect fail"))
            throw e
        }
    }

    /**
     * One peer at a time: a second client is closed.
     */
    private fun newSession(task: IConnectionTask): ConnectionServerClientImpl? {
        // The same connection both answers requests (server layer) and sends them (client layer).
        val connection = task.withServer<ConnectionServerImpl>(log = log).withClient<ConnectionServerClientImpl>(log = log)
        // E.g. a second client accepted while a session exists is stopped here and null is
        // returned.
        if (!activeConnection.compareAndSet(null, connection)) {
            task.stopTask()
            return null
        }
        connection.registerServer(simplifyServer<P2pHandshakeReq, P2pHandshakeResp>(
            P2pDataType.HandshakeReq.type, P2pDataType.HandshakeResp.type, log
        ) { localAddress, remoteAddress, req, _ ->
            if (localAddress != null && remoteAddress != null) {
                // The server side sets Handshake from the peer's name and answers with this
                // device's name.
                newState(P2pConnectionState.Handshake(localAddress, remoteAddress, req.deviceName))
            }
            P2pHandshakeResp(currentDeviceName)
        })
        connection.registerServer(simplifyServer<Unit, Unit>(
            P2pDataType.TransferFileReq.type, P2pDataType.TransferFileResp.type, log
        ) { _, _, _, isNew ->
            val handshake = state.get() as? P2pConnectionState.Handshake
            // Only a new request made after a handshake notifies observers, with isReceiver true;
            // the handler returns Unit in every case.
            if (isNew && handshake != null) {
                for (o in observers) o.requestTransferFile(handshake, true)
            }
            Unit
        })
        connection.addObserver(object : NettyConnectionObserver {
            // Set per session once its connection becomes active.
            private var wasActive = false

            override fun onNewState(nettyState: NettyTaskState, task: IConnectionTask) {
                when (nettyState) {
                    NettyTaskState.ConnectionActive -> {
                        wasActive = true
                        newState(P2pConnectionState.Connected)
                    }
                    // A connect that never opened leaves this connection free to try again.
                    is NettyTaskState.Error, NettyTaskState.ConnectionClosed -> if (wasActive) closeConnectionIfActive()
                    else -> {}
                }
            }

            override fun onNewMessage(
                localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, msg: PackageData,
                task: IConnectionTask
            ) {}
        })
        return connection
    }

    /**
     * Closed ends a connection: no state follows it.
     */
    private fun newState(newState: P2pConnectionState) {
        // getAndUpdate returns the previous state, which decides whether anything changed.
        // Handshake and Error do not override equals, so every new instance counts as a change,
        // while a repeated Connected is dropped.
        val old = state.getAndUpdate { if (it == P2pConnectionState.Closed) it else newState }
        if (old == P2pConnectionState.Closed || old == newState) return
        log.d(TAG, "New state: $newState")
        for (o in observers) o.onNewState(newState)
    }

    companion object {
        private const val TAG = "P2pConnection"
        /**
         * Sent in each HandshakeReq.
         */
        const val VERSION = 1
        const val P2P_PORT = 1996
    }
}

/**
 * Returns once the server listens on address; the peer connects later (see waitHandshaking).
 */
suspend fun P2pConnection.bindSuspend(address: InetAddress) = bind(address)

/**
 * Returns once the connection to the server at address is open; the handshake follows.
 */
suspend fun P2pConnection.connectSuspend(address: InetAddress) = connect(address)

/**
 * Resumes with the Handshake, or throws on Error or Closed.
 */
suspend fun P2pConnection.waitHandshaking(): P2pConnectionState.Handshake = waitState { state ->
    when (state) {
        is P2pConnectionState.Handshake -> state
        is P2pConnectionState.Error -> throw IOException(state.msg)
        P2pConnectionState.Closed -> throw IOException("Connection closed")
        else -> null
    }
}

/**
 * Returns on Closed or any Error, including one already set.
 */
suspend fun P2pConnection.waitClose() = waitState { state ->
    if (state == P2pConnectionState.Closed || state is P2pConnectionState.Error) Unit else null
}

/**
 * Asks the peer for a file transfer: its observers hear requestTransferFile(isReceiver = true),
 * then this side's hear it with isReceiver = false.
 */
suspend fun P2pConnection.transferFileSuspend() = requestTransferFile()

suspend fun P2pConnection.closeSuspend() = closeConnectionIfActive()
