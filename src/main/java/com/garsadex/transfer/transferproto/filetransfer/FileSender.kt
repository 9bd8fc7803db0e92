/*
 * Serves files to a downloader over TCP on port 1998: start binds the server, newClient registers
 * handlers on each accepted connection, and each new DownloadReq launches sendRange in the IO
 * scope. sendRange reads the asked range in chunks of up to 64 KiB and sends each as a SendReq.
 * Meanwhile sentSizes and leftSize, shared by all ranges and clients, drive per-file progress and
 * the move to Finished. Every end passes through end, where newState admits only the first.
 */
package com.garsadex.transfer.transferproto.filetransfer

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyConnectionObserver
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.extensions.ConnectionServerImpl
import com.garsadex.transfer.netty.extensions.DefaultConverterFactory
import com.garsadex.transfer.netty.extensions.simplifyServer
import com.garsadex.transfer.netty.extensions.withServer
import com.garsadex.transfer.netty.sendDataSuspend
import com.garsadex.transfer.netty.tcp.NettyTcpServerConnectionTask
import com.garsadex.transfer.readContent
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.filetransfer.model.DownloadReq
import com.garsadex.transfer.transferproto.filetransfer.model.ErrorReq
import com.garsadex.transfer.transferproto.filetransfer.model.FileTransferDataType
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import java.io.IOException
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Listens on bindAddress and sends each byte range a downloader asks for (DownloadReq) from the
 * matching file. Finished once every byte of every file is sent.
 */
class FileSender(
    private val files: List<SenderFile>,
    private val bindAddress: InetAddress,
    private val logger: ILog
) {
    /**
     * Moves only through newState; sendRange polls it to stop sending once any end state is set.
     */
    private val state = AtomicReference<FileTransferState>(FileTransferState.NotExecute)
    private val observers = CopyOnWriteArrayList<FileTransferObserver>()
    private val serverTask = AtomicReference<IConnectionTask?>(null)
    private val clients = CopyOnWriteArrayList<IConnectionTask>()
    /**
     * Bytes sent so far per file, summed over every range and client asking for it.
     */
    private val sentSizes = ConcurrentHashMap<FileExploreFile, AtomicLong>()
    /**
     * E.g. files of 10 and 20 bytes start it at 30; falling to 0 means every byte is sent.
     */
    private val leftSize = AtomicLong(files.sumOf { it.exploreFile.size })
    private val messageIds = AtomicLong(0L)
    /**
     * SupervisorJob keeps one failing send from cancelling the others; end cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun addObserver(o: FileTransferObserver) {
        observers.add(o)
    }

    fun start() {
        if (!newState(FileTransferState.Started)) return
        val server = NettyTcpServerConnectionTask(bindAddress, FILE_TRANSFER_PORT) { client -> newClient(client) }
        serverTask.set(server)
        server.addObserver(object : NettyConnectionObserver {
            override fun onNewState(nettyState: NettyTaskState, task: IConnectionTask) {
                // Any server Error ends the transfer, reported as a bind failure.
                if (nettyState is NettyTaskState.Error) end(FileTransferState.Error("Bind fail: ${nettyState.throwable.message}"))
            }

            override fun onNewMessage(
                localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, msg: PackageData,
                task: IConnectionTask
            ) {}
        })
        server.startTask()
    }

    /**
     * The downloader hears of it through an ErrorReq.
     */
    fun cancel() {
        end(FileTransferState.Canceled)
    }

    private fun newClient(client: IConnectionTask) {
        val connection = client.withServer<ConnectionServerImpl>(log = logger)
        clients.add(connection)
        // DownloadReq handler: only a request flagged isNew launches a sendRange, each in its own
        // coroutine, so several ranges go out at once; the handler returns Unit.
        connection.registerServer(simplifyServer<DownloadReq, Unit>(
            FileTransferDataType.DownloadReq.type, FileTransferDataType.DownloadResp.type, logger
        ) { _, _, req, isNew ->
            if (isNew) scope.launch { sendRange(connection, req) }
            Unit
        })
        // An ErrorReq from the peer ends the transfer as RemoteError with the peer's message.
        connection.registerServer(simplifyServer<ErrorReq, Unit>(
            FileTransferDataType.ErrorReq.type, FileTransferDataType.ErrorReq.type, logger
        ) { _, _, req, _ ->
            end(FileTransferState.RemoteError(req.errorMsg))
            null
        })
    }

    private suspend fun sendRange(client: IConnectionTask, req: DownloadReq) {
        try {
            // The file is matched by equality with each SenderFile's exploreFile; an unknown one
            // ends the transfer through the catch below.
            val senderFile = files.find { it.exploreFile == req.file } ?: throw IOException("Unknown file: ${req.file.path}")
            var isNewFile = false
            // computeIfAbsent runs the lambda at most once per file, so observers hear onStartFile
            // only for the file's first range.
            val sentSize = sentSizes.computeIfAbsent(req.file) {
                isNewFile = true
                AtomicLong(0L)
            }
            if (isNewFile) for (o in observers) o.onStartFile(req.file)
            RandomAccessFile(senderFile.realFile, "r").use { raf ->
                var offset = req.start
                // Checked before each chunk, so cancel or any other end stops this loop within one
                // chunk.
                while (offset < req.end && state.get() == FileTransferState.Started) {
                    // E.g. range 0 to 100000 sends 65536 bytes, then 34464.
                    val size = min(BUFFER_SIZE.toLong(), req.end - offset).toInt()
                    val bytes = ByteArray(size)
                    raf.readContent(offset, bytes, size)
                    client.sendDataSuspend(PackageData(FileTransferDataType.SendReq.type, messageIds.incrementAndGet(), bytes))
                    offset += size
                    val sent = sentSize.addAndGet(size.toLong())
                    for (o in observers) o.onProgressUpdate(req.file, sent)
                    // sentSize is shared by all ranges of the file, so onEndFile fires when their
                    // total reaches the file size.
                    if (sent == req.file.size) for (o in observers) o.onEndFile(req.file)
                    // Only the chunk that brings the total over all files to exactly 0 moves to
                    // Finished.
                    if (leftSize.addAndGet(-size.toLong()) == 0L) end(FileTransferState.Finished)
                }
            }
        } catch (e: Throwable) {
            // Lookup, read or send failures end with Error; if an end state is already set,
            // newState refuses it.
            end(FileTransferState.Error(e.message ?: "Send fail"))
        }
    }

    private fun end(endState: FileTransferState) {
        // Only the first end proceeds; later calls, such as from sends failing during shutdown,
        // return here.
        if (!newState(endState)) return
        for (client in clients) {
            when (endState) {
                // Canceled and Error tell the peer through an ErrorReq before closing; Finished
                // and RemoteError just stop the connection.
                FileTransferState.Canceled -> client.sendErrorAndStop("Canceled by sender")
                is FileTransferState.Error -> client.sendErrorAndStop(endState.msg)
                else -> client.stopTask()
            }
        }
        serverTask.get()?.stopTask()
        scope.cancel()
    }

    /**
     * Started only follows NotExecute; after Started every state is an end, and only the first
     * end counts.
     */
    private fun newState(newState: FileTransferState): Boolean {
        val old = state.get()
        val allowed = if (newState == FileTransferState.Started) old == FileTransferState.NotExecute
        else old == FileTransferState.NotExecute || old == FileTransferState.Started
        // compareAndSet makes racing callers agree: if the state changed since it was read, this
        // call loses and returns false.
        if (!allowed || !state.compareAndSet(old, newState)) return false
        logger.d(TAG, "New state: $newState")
        for (o in observers) o.onNewState(newState)
        return true
    }

    companion object {
        private const val TAG = "FileSender"
        const val FILE_TRANSFER_PORT = 1998
        const val BUFFER_SIZE = 64 * 1024
    }
}

/**
 * Tells the peer why the transfer ends, then closes the connection.
 */
internal fun IConnectionTask.sendErrorAndStop(errorMsg: String) {
    // The ErrorReq is encoded directly with message id 0, outside the request handlers.
    val data = DefaultConverterFactory().findPackageDataConverter(FileTransferDataType.ErrorReq.type, ErrorReq::class.java)
        .convert(FileTransferDataType.ErrorReq.type, 0L, ErrorReq(errorMsg), ErrorReq::class.java)
    if (data == null) {
        stopTask()
        return
    }
    // The connection stops whether the send succeeds or fails.
    sendData(data, object : IConnectionTask.SendDataCallback {
        override fun onSuccess() {
            stopTask()
        }

        override fun onFail(message: String) {
            stopTask()
        }
    })
}
