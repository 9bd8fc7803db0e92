/*
 * Downloads a list of files from a sender over parallel TCP connections. start launches one
 * coroutine that fetches the files in order. Each file is preallocated and split into byte ranges,
 * and each range opens its own connection, asks for its range with a DownloadReq and writes the
 * SendReq chunks that come back at their offsets. The state goes from NotExecute to Started and
 * then to exactly one end state. Reaching an end stops or warns every open connection and cancels
 * the scope, which also stops any download still running.
 */
package com.garsadex.transfer.transferproto.filetransfer

import com.garsadex.transfer.ILog
import com.garsadex.transfer.netty.IConnectionTask
import com.garsadex.transfer.netty.NettyConnectionObserver
import com.garsadex.transfer.netty.NettyTaskState
import com.garsadex.transfer.netty.PackageData
import com.garsadex.transfer.netty.extensions.ConnectionServerClientImpl
import com.garsadex.transfer.netty.extensions.ConnectionServerImpl
import com.garsadex.transfer.netty.extensions.IClientManager
import com.garsadex.transfer.netty.extensions.simplifyServer
import com.garsadex.transfer.netty.extensions.withClient
import com.garsadex.transfer.netty.extensions.withServer
import com.garsadex.transfer.netty.startTaskSuspend
import com.garsadex.transfer.netty.tcp.NettyTcpClientConnectionTask
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.filetransfer.model.DownloadReq
import com.garsadex.transfer.transferproto.filetransfer.model.ErrorReq
import com.garsadex.transfer.transferproto.filetransfer.model.FileTransferDataType
import com.garsadex.transfer.writeContent
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Downloads the files one after another from the FileSender at senderAddress into downloadDir:
 * each file is split into up to sendConnectCount byte ranges, one connection each.
 */
class FileDownloader(
    private val files: List<FileExploreFile>,
    private val downloadDir: File,
    private val senderAddress: InetAddress,
    private val sendConnectCount: Long,
    private val logs: ILog
) {
    private val state = AtomicReference<FileTransferState>(FileTransferState.NotExecute)
    private val observers = CopyOnWriteArrayList<FileTransferObserver>()
    /**
     * Open range connections, kept so end can reach them; each is removed when its range finishes.
     */
    private val connections = CopyOnWriteArrayList<IConnectionTask>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun addObserver(o: FileTransferObserver) {
        observers.add(o)
    }

    fun start() {
        // Only the first call starts anything.
        if (!newState(FileTransferState.Started)) return
        scope.launch {
            try {
                // Files go one after another; the first failure skips the rest.
                for (file in files) downloadFile(file)
                end(FileTransferState.Finished)
            } catch (e: RemoteErrorException) {
                end(FileTransferState.RemoteError(e.message ?: ""))
            } catch (e: Throwable) {
                // Also reached when end cancels the scope; that Error is then refused, because an
                // end state is already set.
                end(FileTransferState.Error(e.message ?: "Download fail"))
            }
        }
    }

    /**
     * The sender hears of it through an ErrorReq.
     */
    fun cancel() {
        // Allowed before start too, which then does nothing.
        end(FileTransferState.Canceled)
    }

    private suspend fun downloadFile(file: FileExploreFile) {
        for (o in observers) o.onStartFile(file)
        val progress = AtomicLong(0L)
        val target = File(downloadDir, file.name)
        // The canonical path must lie inside downloadDir, so a name such as ../x is refused before
        // anything is written.
        if (!target.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: ${file.name}")
        }
        RandomAccessFile(target, "rw").use { raf ->
            raf.setLength(file.size)
            // Example: size 10 with 3 connections gives ranges 0-3, 3-6 and 6-10; an empty file
            // gets no ranges and no connection.
            val rangeCount = min(sendConnectCount, file.size)
            // If one range fails, coroutineScope cancels the others and rethrows, which stops the
            // file.
            coroutineScope {
                (0 until rangeCount).map { i ->
                    val start = file.size * i / rangeCount
                    val end = file.size * (i + 1) / rangeCount
                    async { downloadRange(raf, file, start, end, progress) }
                }.awaitAll()
            }
        }
        for (o in observers) o.onEndFile(file)
    }

    private suspend fun downloadRange(raf: RandomAccessFile, file: FileExploreFile, start: Long, end: Long, progress: AtomicLong) {
        val connection = connect()
        connections.add(connection)
        try {
            val done = CompletableDeferred<Unit>()
            var offset = start
            // The reply type equals the request type, but the lambda returns null, so chunks are
            // never answered. offset tracks where the next chunk goes, and done completes when
            // offset reaches end.
            connection.registerServer(simplifyServer<ByteArray, Unit>(
                FileTransferDataType.SendReq.type, FileTransferDataType.SendReq.type, logs
            ) { _, _, bytes, _ ->
                raf.writeContent(offset, bytes, bytes.size)
                offset += bytes.size
                // Shared by all ranges of the file, so the reported count is the bytes of the
                // whole file so far.
                val downloaded = progress.addAndGet(bytes.size.toLong())
                for (o in observers) o.onProgressUpdate(file, downloaded)
                if (offset >= end) done.complete(Unit)
                null
            })
            // An ErrorReq from the sender ends as the RemoteError state.
            connection.registerServer(simplifyServer<ErrorReq, Unit>(
                FileTransferDataType.ErrorReq.type, FileTransferDataType.ErrorReq.type, logs
            ) { _, _, req, _ ->
                done.completeExceptionally(RemoteErrorException(req.errorMsg))
                null
            })
            connection.addObserver(object : NettyConnectionObserver {
                override fun onNewState(nettyState: NettyTaskState, task: IConnectionTask) {
                    if (nettyState is NettyTaskState.Error || nettyState == NettyTaskState.ConnectionClosed) {
                        // Once done is completed, later calls do nothing, so the close caused by
                        // stopTask in finally has no effect.
                        done.completeExceptionally(IOException("Connection closed: $nettyState"))
                    }
                }

                override fun onNewMessage(
                    localAddress: InetSocketAddress?, remoteAddress: InetSocketAddress?, msg: PackageData,
                    task: IConnectionTask
                ) {}
            })
            // Catches a close that happened before the observer was added.
            if (connection.getCurrentState() != NettyTaskState.ConnectionActive) throw IOException("Connection closed")
            // The reply is only an acknowledgment, since the data comes as SendReq chunks; no
            // reply after the default retries fails the range.
            connection.request(FileTransferDataType.DownloadReq.type, FileTransferDataType.DownloadResp.type,
                DownloadReq(file, start, end), DownloadReq::class.java, Unit::class.java,
                callback = object : IClientManager.RequestCallback<Unit> {
                    override fun onSuccess(
                        type: Int, messageId: Long, localAddress: InetSocketAddress?,
                        remoteAddress: InetSocketAddress?, d: Unit
                    ) {}

                    override fun onFail(errorMsg: String) {
                        done.completeExceptionally(IOException(errorMsg))
                    }
                })
            done.await()
        } finally {
            // Runs on success, failure and cancellation alike, so no range connection outlives its
            // range.
            connections.remove(connection)
            connection.stopTask()
        }
    }

    /**
     * The sender may still be starting, so a refused connect is tried again.
     */
    private suspend fun connect(): ConnectionServerClientImpl {
        // Up to CONNECT_TIMES attempts, CONNECT_RETRY_DELAY ms apart: the fifth IOException is
        // rethrown, and any other exception stops the loop at once.
        var times = 0
        while (true) {
            val task = NettyTcpClientConnectionTask(senderAddress, FileSender.FILE_TRANSFER_PORT)
            try {
                task.startTaskSuspend()
                return task.withServer<ConnectionServerImpl>(log = logs).withClient(log = logs)
            } catch (e: IOException) {
                if (++times >= CONNECT_TIMES) throw e
                delay(CONNECT_RETRY_DELAY)
            }
        }
    }

    private fun end(endState: FileTransferState) {
        // Only the first end state goes on; every later end returns here.
        if (!newState(endState)) return
        for (connection in connections) {
            when (endState) {
                // Cancel and Error tell the sender through an ErrorReq; Finished and RemoteError
                // only close the connection.
                FileTransferState.Canceled -> connection.sendErrorAndStop("Canceled by downloader")
                is FileTransferState.Error -> connection.sendErrorAndStop(endState.msg)
                else -> connection.stopTask()
            }
        }
        scope.cancel()
    }

    /**
     * Started only follows NotExecute; after Started every state is an end, and only the first
     * end counts.
     */
    private fun newState(newState: FileTransferState): Boolean {
        // Trace: NotExecute to Started passes; Started again fails; Started to Finished passes;
        // Finished to Canceled fails. If another thread changes the state in between,
        // compareAndSet fails and this call loses.
        val old = state.get()
        val allowed = if (newState == FileTransferState.Started) old == FileTransferState.NotExecute
        else old == FileTransferState.NotExecute || old == FileTransferState.Started
        if (!allowed || !state.compareAndSet(old, newState)) return false
        logs.d(TAG, "New state: $newState")
        for (o in observers) o.onNewState(newState)
        return true
    }

    /**
     * Marks failures the sender reported, as opposed to local ones.
     */
    private class RemoteErrorException(msg: String) : IOException(msg)

    companion object {
        private const val TAG = "FileDownloader"
        private const val CONNECT_TIMES = 5
        private const val CONNECT_RETRY_DELAY = 300L
    }
}
