/*
 * Runs a FileSender and a FileDownloader against each other over loopback, with a temporary file
 * of random bytes. One test checks that a 300,000-byte file arrives byte for byte and that both
 * sides report full progress and one ended file. The other cancels the sender as its file starts
 * and checks that the downloader ends in a remote error. A Recorder observer on each side turns
 * its first final state into a future that the test waits on.
 */
package com.garsadex.transfer.transferproto.filetransfer

import com.garsadex.transfer.TestLog
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileTransferTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val loopback = InetAddress.getByName("127.0.0.1")

    /** Remembers the end state, the progress and the files ended. */
    private open class Recorder : FileTransferObserver {
        // Completed by the first state that is neither NotExecute nor Started; later states are
        // ignored, since a completed future keeps its first value.
        val end = CompletableFuture<FileTransferState>()
        // Holds the largest progress reported, which must equal the file size at the end; maxOf
        // lets a smaller value arriving out of order leave it unchanged.
        val progress = AtomicLong(0L)
        val endedFiles = AtomicLong(0L)

        override fun onNewState(s: FileTransferState) {
            if (s != FileTransferState.NotExecute && s != FileTransferState.Started) end.complete(s)
        }

        override fun onStartFile(file: FileExploreFile) {}

        override fun onProgressUpdate(file: FileExploreFile, progress: Long) {
            this.progress.accumulateAndGet(progress, ::maxOf)
        }

        override fun onEndFile(file: FileExploreFile) {
            endedFiles.incrementAndGet()
        }
    }

    /**
     * Seeding Random with the size gives the same bytes on every run. The file is always named
     * data.bin, and TemporaryFolder.newFile throws if the file already exists, so each test can
     * call this only once.
     */
    private fun newFile(size: Int): Pair<ByteArray, SenderFile> {
        val bytes = Random(size).nextBytes(size)
        val file = tmp.newFile("data.bin").apply { writeBytes(bytes) }
        // The downloader writes the file under this entry's name in downloadDir, which is why the
        // first test reads data.bin back from there.
        return bytes to SenderFile(file, FileExploreFile(file.name, file.path, size.toLong(), file.lastModified()))
    }

    @Test(timeout = 20_000)
    fun fileOfSeveralRangesArrivesWholeWithProgress() {
        val (bytes, senderFile) = newFile(300_000)
        val downloadDir = tmp.newFolder("download")
        val sender = FileSender(listOf(senderFile), loopback, logger = TestLog)
        val downloader = FileDownloader(
            files = listOf(senderFile.exploreFile), downloadDir = downloadDir, senderAddress = loopback,
            sendConnectCount = 3L, logs = TestLog
        )
        // Observers are added before start, so no state change is missed.
        val senderRecorder = Recorder().also { sender.addObserver(it) }
        val downloaderRecorder = Recorder().also { downloader.addObserver(it) }

        // The sender starts before the downloader that is given its address.
        sender.start()
        downloader.start()

        assertEquals(FileTransferState.Finished, downloaderRecorder.end.get(10, TimeUnit.SECONDS))
        assertEquals(FileTransferState.Finished, senderRecorder.end.get(10, TimeUnit.SECONDS))
        // The whole downloaded content must match what was written.
        assertArrayEquals(bytes, File(downloadDir, "data.bin").readBytes())
        // Both sides must report progress equal to the full size and exactly one ended file.
        for (recorder in listOf(senderRecorder, downloaderRecorder)) {
            assertEquals(bytes.size.toLong(), recorder.progress.get())
            assertEquals(1L, recorder.endedFiles.get())
        }
    }

    @Test(timeout = 20_000)
    fun senderCancelEndsDownloaderInRemoteError() {
        val (_, senderFile) = newFile(300_000)
        val sender = FileSender(listOf(senderFile), loopback, logger = TestLog)
        // A single connection here, passed positionally in the same order as the named arguments
        // above.
        val downloader = FileDownloader(listOf(senderFile.exploreFile), tmp.newFolder("download"), loopback, 1L, TestLog)
        // Cancels inside the sender's start-of-file callback, so the cancel comes once a file has
        // begun.
        val senderRecorder = object : Recorder() {
            override fun onStartFile(file: FileExploreFile) {
                sender.cancel()
            }
        }.also { sender.addObserver(it) }
        val downloaderRecorder = Recorder().also { downloader.addObserver(it) }

        sender.start()
        downloader.start()

        // The sender ends in Canceled; the downloader's end is checked only for its type,
        // RemoteError.
        assertEquals(FileTransferState.Canceled, senderRecorder.end.get(10, TimeUnit.SECONDS))
        assertTrue(downloaderRecorder.end.get(10, TimeUnit.SECONDS) is FileTransferState.RemoteError)
    }
}
