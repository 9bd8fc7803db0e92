/*
 * Runs two FileExplore instances over loopback, one binding and one connecting. The test checks
 * that a send-files request from the connector reaches the binder's handler and gets a response
 * back, and that a text message reaches the binder's observer. Both instances get the same three
 * request handlers; only the send-files handler records anything, into a queue the test reads.
 */
package com.garsadex.transfer.transferproto.fileexplore

import com.garsadex.transfer.TestLog
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesResp
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirReq
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirResp
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesResp
import com.garsadex.transfer.transferproto.fileexplore.model.SendMsgReq
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FileExploreTest {
    private val loopback = InetAddress.getByName("127.0.0.1")

    /**
     * Both instances' send-files handlers add to this queue, and only for requests they see with
     * isNew true, so a repeated request is queued once.
     */
    private val sendFilesRequests = LinkedBlockingQueue<SendFilesReq>()

    private fun newFileExplore() = FileExplore(
        TestLog,
        object : FileExploreRequestHandler<ScanDirReq, ScanDirResp> {
            // Answers a scan with the requested path and two empty lists.
            override fun onRequest(isNew: Boolean, request: ScanDirReq) = ScanDirResp(request.requestPath, emptyList(), emptyList())
        },
        object : FileExploreRequestHandler<SendFilesReq, SendFilesResp> {
            override fun onRequest(isNew: Boolean, request: SendFilesReq): SendFilesResp {
                if (isNew) sendFilesRequests.add(request)
                return SendFilesResp()
            }
        },
        object : FileExploreRequestHandler<DownloadFilesReq, DownloadFilesResp> {
            override fun onRequest(isNew: Boolean, request: DownloadFilesReq) = DownloadFilesResp(1)
        }
    )

    /**
     * The timeout bounds the connect retry loop below, which has no limit of its own.
     */
    @Test(timeout = 10_000)
    fun sendFilesRequestReachesPeerHandlerAndMessageArrives() = runBlocking {
        val binder = newFileExplore()
        val connector = newFileExplore()
        val messages = LinkedBlockingQueue<String>()
        binder.addObserver(object : FileExploreObserver {
            override fun onNewState(state: FileExploreState) {}

            override fun onNewMsg(msg: SendMsgReq) {
                messages.add(msg.msg)
            }
        })
        try {
            // Binding runs on the IO dispatcher, off runBlocking's thread, so the connect loop
            // below runs while the bind is still pending; bound.await comes only after a connect
            // succeeds.
            val bound = async(Dispatchers.IO) { binder.bindSuspend(loopback) }
            // The binder listens a moment after it starts, as on a phone.
            while (true) {
                try {
                    connector.connectSuspend(loopback)
                    break
                } catch (e: IOException) {
                    // The connect fails with IOException until the binder listens; it is retried
                    // every 50 ms.
                    delay(50)
                }
            }
            bound.await()

            val file = FileExploreFile("a.txt", "/sdcard/a.txt", 10L, 1L)
            assertEquals(SendFilesResp(512), connector.requestSendFilesSuspend(listOf(file), 3))
            // The binder's handler must see the same file list and count that the connector sent,
            // within five seconds.
            assertEquals(SendFilesReq(listOf(file), 3), sendFilesRequests.poll(5, TimeUnit.SECONDS))

            // Sent by the connector; only the binder has an observer, so arrival in the queue
            // shows it crossed the connection.
            connector.requestMsgSuspend("hello")
            assertEquals("hello", messages.poll(5, TimeUnit.SECONDS))
        } finally {
            // Runs even when an assertion fails, so neither connection is left open.
            binder.closeConnectionIfActive()
            connector.closeConnectionIfActive()
        }
    }
}
