/*
 * Runs two transport screens in one process and moves a file between them over loopback. The
 * screen started as server binds, the other connects, and each marks itself prepared once its side
 * is ready. The test then sends from the client screen, expects exactly one Finished result on
 * each side, and compares the received bytes with the original. The panels are minimal subclasses
 * whose hooks do nothing, so only the base classes' transfer logic runs.
 */
package com.x.mylibrary.conn.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.quabebex.phonecloneapp.phonetransfer.R
import com.x.mylibrary.conn.ui.fragment.FileDownloadFragment
import com.x.mylibrary.conn.ui.fragment.FileSenderFragment
import com.x.mylibrary.data.DownloadBindFragment
import com.x.mylibrary.data.FileTransferResult
import com.x.mylibrary.data.SendBindFragment
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileTransportSessionTest {
    private val loopback = InetAddress.getByName("127.0.0.1")

    /**
     * Every abstract hook is a no-op, and the layout is only there to give the fragment a view.
     */
    class SendPanel : FileSenderFragment<ViewDataBinding>() {
        override fun getLayoutId() = R.layout.base_dialog_layout
        override fun init() {}
        override fun onFileEnd(file: FileExploreFile) {}
        override fun senderSpeed(speed: String) {}
        override fun senderFileInfo(fileName: String, current: Int, total: Int) {}
        override fun senderFileProcess(process: Int, currentFileSize: String, totalFileSize: String) {}
    }

    class ReceivePanel : FileDownloadFragment<ViewDataBinding>() {
        override fun getLayoutId() = R.layout.base_dialog_layout
        override fun init() {}
        /**
         * The !! throws if the argument is missing; it is set in fileDownloaderFragment from the
         * activity's "save_dir" extra.
         */
        override fun saveDir(): String = requireArguments().getString("save_dir")!!
        override fun onAllDownloadFils(downFiles: List<FileExploreFile>) {}
        override fun onFileEnd(file: FileExploreFile, localPath: String) {}
        override fun downSpeed(speed: String) {}
        override fun downLoadFileInfo(fileName: String, current: Int, total: Int) {}
        override fun downLoadFileProcess(process: Int, currentFileSize: String, totalFileSize: String) {}
    }

    /** Hosts the transport screen's session and panels, as TransferActivity does. */
    class HostActivity : FileTransportsFragmentActivity<ViewDataBinding>(R.layout.base_dialog_layout) {
        val results = mutableListOf<FileTransferResult>()
        var prepared = false

        /**
         * The receive panel gets the sender's address and the save directory that this screen was
         * given through its intent.
         */
        override fun fileDownloaderFragment(senderAddress: InetAddress) = DownloadBindFragment(0, ReceivePanel().apply {
            arguments = Bundle().apply {
                putSerializable("remote_address_extra_key", senderAddress)
                putString("save_dir", intent.getStringExtra("save_dir"))
            }
        })

        override fun fileSendFragment(bindAddress: InetAddress) = SendBindFragment(0, SendPanel().apply {
            arguments = Bundle().apply { putSerializable("local_address_extra_key", bindAddress) }
        })

        /**
         * Both panels are added in one transaction, so each screen can act as sender or receiver.
         */
        override fun init() {
            supportFragmentManager.beginTransaction()
                .add(fileSenderFragment, "send")
                .add(fileDownloaderFragment, "receive")
                .commit()
        }

        /**
         * The test waits on this flag before it sends anything.
         */
        override fun prepareTransfer(server: Boolean) {
            prepared = true
        }

        override fun serverDisConnect() {}
        /**
         * Every outcome is kept, so a repeated or extra result would make the list comparison
         * fail.
         */
        override fun transferResult(result: FileTransferResult) {
            results.add(result)
        }

        override fun hintErrorTitle() = "error"
        override fun hintErrorMessage() = "error"
    }

    /**
     * Both addresses are loopback, so the two screens reach each other inside this process. The
     * save directory is added as an extra for the receive panel.
     */
    private fun hostIntent(isServer: Boolean, saveDir: File) = FileTransportsFragmentActivity.go(
        Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java),
        loopback, loopback, if (isServer) "sender" else "receiver", isServer
    ).putExtra("save_dir", saveDir.path)

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Unlike a plain wait, this throws IllegalStateException("timed out") once 20 s have
            // passed.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun sendPanelFileReachesPeerReceivePanel() {
        val senderDir = Files.createTempDirectory("send").toFile()
        val receiverDir = Files.createTempDirectory("receive").toFile()
        // Byte values cycle through 0..250, so a chunk written at the wrong offset would change
        // the content (byte 251 is 0 again).
        val file = File(senderDir, "photo.jpg").apply { writeBytes(ByteArray(300_000) { (it % 251).toByte() }) }
        // The side asked for the transfer binds, the other connects.
        val receiverController = Robolectric.buildActivity(HostActivity::class.java, hostIntent(true, receiverDir)).setup()
        // The sending side is the client; its file is written into receiverDir under the same
        // name.
        val senderController = Robolectric.buildActivity(HostActivity::class.java, hostIntent(false, senderDir)).setup()
        val receiver = receiverController.get()
        val sender = senderController.get()
        try {
            // Sending before both sides are ready could start before the connection exists.
            idleUntil { receiver.prepared && sender.prepared }

            sender.sendFile(listOf(file))
            idleUntil { sender.results.isNotEmpty() && receiver.results.isNotEmpty() }

            assertEquals(listOf(FileTransferResult.Finished), sender.results)
            assertEquals(listOf(FileTransferResult.Finished), receiver.results)
            assertArrayEquals(file.readBytes(), File(receiverDir, "photo.jpg").readBytes())
        } finally {
            senderController.pause().stop().destroy()
            receiverController.pause().stop().destroy()
        }
    }
}
