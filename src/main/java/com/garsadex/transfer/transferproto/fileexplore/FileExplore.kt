/*
 * Runs one file-explore session over TCP, as binder or connector. bind starts a listener and waits
 * until a peer has connected and sent its handshake; connect opens a client task and sends the
 * handshake itself. Either way, newSession wraps the socket's task so it can both answer and send
 * requests, keeps only the first such task, and registers the handlers for handshakes, directory
 * scans, file sends, downloads and text messages. State lives in an AtomicReference and every
 * change goes to the observers, so observers should be added before bind or connect. Closed is
 * final, so an instance serves one session.
 */
package com.garsadex.transfer.transferproto.fileexplore

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyConnectionObserver
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.extensions.ConnectionServerClientImpl
import com.garsadex.transfer.netty.extensions.ConnectionServerImpl
import com.garsadex.transfer.netty.extensions.requestSimplifySuspend
import com.garsadex.transfer.netty.extensions.simplifyServer
import com.garsadex.transfer.netty.extensions.withClient
import com.garsadex.transfer.netty.extensions.withServer
import com.garsadex.transfer.netty.startTaskSuspend
import com.garsadex.transfer.netty.tcp.NettyTcpClientConnectionTask
import com.garsadex.transfer.netty.tcp.NettyTcpServerConnectionTask
import com.garsadex.transfer.resumeExceptionIfActive
import com.garsadex.transfer.resumeIfActive
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesResp
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreDataType
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.fileexplore.model.HandshakeReq
import com.garsadex.transfer.transferproto.fileexplore.model.HandshakeResp
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirReq
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirResp
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesResp
import com.garsadex.transfer.transferproto.fileexplore.model.SendMsgReq
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The session after pairing: one side binds, the other connects and sends its file separator.
 * Both sides then answer the peer's requests through the handlers and take text messages.
 */
class FileExplore(
    private val log: ILog,
    private val scanDirRequestServer: FileExploreRequestHandler<ScanDirReq, ScanDirResp>,
    private val sendFilesRequestServer: FileExploreRequestHandler<SendFilesReq, SendFilesResp>,
    private val downloadFileRequestServer: FileExploreRequestHandler<DownloadFilesReq, DownloadFilesResp>
) {
    /**
     * Once Closed it never changes, so after a close waitActive and activeSession fail at once.
     */
    private val state = AtomicReference<FileExploreState>(FileExploreState.NoConnection)
    private val observers = CopyOnWriteArrayList<FileExploreObserver>()
    /**
     * Set only by bind, so closeConnectionIfActive can stop the listener as well as the session.
     */
    private val serverTask = AtomicReference<IConnectionTask?>(null)
    /**
     * At most one session: set by newSession's compareAndSet and cleared only when open fails.
     */
    private val activeConnection = AtomicReference<ConnectionServerClientImpl?>(null)

    fun addObserver(o: FileExploreObserver) {
        observers.add(o)
    }

    fun removeObserver(o: FileExploreObserver) {
        observers.remove(o)
    }

    fun closeConnectionIfActive() {
        // Closed goes first, so the states raised while the tasks stop are dropped and any
        // waitActive fails.
        newState(FileExploreState.Closed)
        activeConnection.get()?.stopTask()
        serverTask.get()?.stopTask()
    }

    internal suspend fun bind(address: InetAddress) {
        val server = NettyTcpServerConnectionTask(address, FILE_EXPLORE_PORT) { client -> newSession(client) }
        serverTask.set(server)
        open(server)
        // Suspends until the handshake handler sets Active, or an Error or Closed arrives;
        // cancelling stops the listener.
        try {
            waitActive()
        } catch (e: CancellationException) {
            server.stopTask()
            throw e
        }
    }

    internal suspend fun connect(address: InetAddress) {
        val task = NettyTcpClientConnectionTask(address, FILE_EXPLORE_PORT)
        // The session is made before the task starts, so its handlers and observer see the
        // connection turn active; null means a session exists already.
        val connection = newSession(task) ?: throw IOException("Connection exists already")
        open(task)
        newState(FileExploreState.Handshaking)
        val resp = try {
            // Sent with the default two retries one second apart; the binder answers with its own
            // separator.
            connection.requestSimplifySuspend<HandshakeReq, HandshakeResp>(
                FileExploreDataType.HandshakeReq.type, FileExploreDataType.HandshakeResp.type,
                HandshakeReq(VERSION, File.separator)
            )
        } catch (e: Throwable) {
            // Any failure, cancellation included, sets Error and stops the client task before
            // rethrowing.
            newState(FileExploreState.Error("Handshake fail: ${e.message}"))
            task.stopTask()
            throw e
        }
        // Active holds the binder's file separator, for building its paths.
        newState(FileExploreState.Active(resp.fileSeparator))
    }

    internal fun activeSession(): ConnectionServerClientImpl {
        val connection = activeConnection.get()
        // Requests are refused until the handshake has finished; the message names the current
        // state.
        if (connection == null || state.get() !is FileExploreState.Active) throw IOException("No active session: ${state.get()}")
        return connection
    }

    /**
     * Registers the observer and then feeds it the current state, so a state reached before the
     * call still resumes it. The observer removes itself after Active, Error or Closed and ignores
     * every other state.
     */
    private suspend fun waitActive() = suspendCancellableCoroutine<Unit> { cont ->
        val observer = object : FileExploreObserver {
            override fun onNewState(state: FileExploreState) {
                when (state) {
                    is FileExploreState.Active -> cont.resumeIfActive(Unit)
                    is FileExploreState.Error -> cont.resumeExceptionIfActive(IOException(state.msg))
                    FileExploreState.Closed -> cont.resumeExceptionIfActive(IOException("Connection closed"))
                    else -> return
                }
                removeObserver(this)
            }

            override fun onNewMsg(msg: SendMsgReq) {}
        }
        addObserver(observer)
        cont.invokeOnCancellation { removeObserver(observer) }
        observer.onNewState(state.get())
    }

    /**
     * Clearing activeConnection on a failed start lets a later connect make a new session.
     */
    private suspend fun open(task: IConnectionTask) {
        newState(FileExploreState.Requesting)
        try {
            task.startTaskSuspend()
        } catch (e: Throwable) {
            activeConnection.set(null)
            newState(FileExploreState.Error(e.message ?: "Connect fail"))
            throw e
        }
    }

    /**
     * One peer at a time: a second client is closed.
     */
    private fun newSession(task: IConnectionTask): ConnectionServerClientImpl? {
        // A second accepted client, or a connect while a session exists, loses the compareAndSet:
        // its task is stopped and no handlers are registered.
        val connection = task.withServer<ConnectionServerImpl>(log = log).withClient<ConnectionServerClientImpl>(log = log)
        if (!activeConnection.compareAndSet(null, connection)) {
            task.stopTask()
            return null
        }
        // On the binder this handshake makes the session Active. Active is a plain class, so a
        // resent handshake notifies observers again.
        connection.registerServer(simplifyServer<HandshakeReq, HandshakeResp>(
            FileExploreDataType.HandshakeReq.type, FileExploreDataType.HandshakeResp.type, log
        ) { _, _, req, _ ->
            newState(FileExploreState.Active(req.fileSeparator))
            HandshakeResp(File.separator)
        })
        // Handlers get isNew, so a resent request can be answered without redoing its work.
        connection.registerServer(simplifyServer<ScanDirReq, ScanDirResp>(
            FileExploreDataType.ScanDirReq.type, FileExploreDataType.ScanDirResp.type, log
        ) { _, _, req, isNew -> scanDirRequestServer.onRequest(isNew, req) })
        connection.registerServer(simplifyServer<SendFilesReq, SendFilesResp>(
            FileExploreDataType.SendFilesReq.type, FileExploreDataType.SendFilesResp.type, log
        ) { _, _, req, isNew -> sendFilesRequestServer.onRequest(isNew, req) })
        connection.registerServer(simplifyServer<DownloadFilesReq, DownloadFilesResp>(
            FileExploreDataType.DownloadFilesReq.type, FileExploreDataType.DownloadFilesResp.type, log
        ) { _, _, req, isNew -> downloadFileRequestServer.onRequest(isNew, req) })
        // A resent message is still answered, so the sender's request succeeds, but observers see
        // it only once.
        connection.registerServer(simplifyServer<SendMsgReq, Unit>(
            FileExploreDataType.SendMsgReq.type, FileExploreDataType.SendMsgResp.type, log
        ) { _, _, req, isNew ->
            if (isNew) {
                for (o in observers) o.onNewMsg(req)
            }
            Unit
        })
        connection.addObserver(object : NettyConnectionObserver {
            private var wasActive = false

            override fun onNewState(nettyState: NettyTaskState, task: IConnectionTask) {
                when (nettyState) {
                    NettyTaskState.ConnectionActive -> {
                        wasActive = true
                        newState(FileExploreState.Connected)
                    }
                    // A connect that never opened leaves this session free to try again.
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
     * Closed ends a session: no state follows it.
     */
    private fun newState(newState: FileExploreState) {
        // Trace: in Closed, getAndUpdate keeps Closed and returns it, so the next line returns and
        // no observer hears of the change.
        val old = state.getAndUpdate { if (it == FileExploreState.Closed) it else newState }
        // A repeat of an object state is not announced twice; Active and Error compare by
        // identity, so each new instance of them is announced.
        if (old == FileExploreState.Closed || old == newState) return
        log.d(TAG, "New state: $newState")
        // Observers run synchronously, on the thread that changed the state.
        for (o in observers) o.onNewState(newState)
    }

    companion object {
        private const val TAG = "FileExplore"
        const val VERSION = 1
        /**
         * The binder listens on this port and the connector dials it.
         */
        const val FILE_EXPLORE_PORT = 1997
    }
}

/**
 * Returns once a peer has connected and shaken hands.
 */
suspend fun FileExplore.bindSuspend(address: InetAddress) = bind(address)

/**
 * Returns once the session with the binder at address is active.
 */
suspend fun FileExplore.connectSuspend(address: InetAddress) = connect(address)

/**
 * Throws IOException unless the session is Active; maxConnectionSize goes to the peer in the
 * request.
 */
suspend fun FileExplore.requestSendFilesSuspend(files: List<FileExploreFile>, maxConnectionSize: Int): SendFilesResp =
    activeSession().requestSimplifySuspend(
        FileExploreDataType.SendFilesReq.type, FileExploreDataType.SendFilesResp.type, SendFilesReq(files, maxConnectionSize)
    )

/**
 * Stamped with the local clock. Returns once the peer replies; the peer shows a resent message
 * only once.
 */
suspend fun FileExplore.requestMsgSuspend(msg: String) {
    activeSession().requestSimplifySuspend<SendMsgReq, Unit>(
        FileExploreDataType.SendMsgReq.type, FileExploreDataType.SendMsgResp.type, SendMsgReq(System.currentTimeMillis(), msg)
    )
}
