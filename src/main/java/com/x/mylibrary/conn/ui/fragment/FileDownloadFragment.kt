/*
 * Provides an abstract download panel. handlerFile runs a FileDownloader on an IO coroutine, and
 * its observer writes file, progress and speed into the fragment state. The renders bound in
 * bindingStart turn that state into calls to the abstract display hooks. Atomic references keep
 * the current downloader and speed calculator, so a new handlerFile call replaces the old run and
 * onDestroyView can stop what is running.
 */
package com.x.mylibrary.conn.ui.fragment

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.garsadex.transfer.toSizeString
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.filetransfer.FileDownloader
import com.garsadex.transfer.transferproto.filetransfer.FileTransferObserver
import com.garsadex.transfer.transferproto.filetransfer.FileTransferState
import com.garsadex.transfer.transferproto.filetransfer.SpeedCalculator
import com.garsadex.transfer.transferproto.filetransfer.SpeedCalculator.Companion.SpeedObserver
import com.x.mylibrary.base.BaseCustomFragment
import com.x.mylibrary.conn.ui.activity.defaultConnectionSize
import com.x.mylibrary.data.FileTransferDialogState
import com.x.mylibrary.data.FileTransferResult
import com.x.mylibrary.logs.AndroidLog
import java.io.File
import java.net.InetAddress
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The receive panel: downloads the files a peer sends from the address in the argument
 * "remote_address_extra_key" into saveDir().
 */
abstract class FileDownloadFragment<Binding : ViewDataBinding> :
    BaseCustomFragment<Binding, FileTransferDialogState>(FileTransferDialogState(), false, false) {
    /**
     * This holds the running downloader. The first terminal state clears it, which is how a result
     * reaches the callback at most once.
     */
    private val downloader by lazy { AtomicReference<FileDownloader?>(null) }
    private val speedCalculator by lazy { AtomicReference<SpeedCalculator?>(null) }
    private val hasInvokeCallback by lazy { AtomicBoolean(false) }
    /**
     * This is the current batch; it is used to number the shown file as its index plus one out of
     * the total.
     */
    private var files: List<FileExploreFile> = emptyList()

    /**
     * Resolved from saveDir on first use only, so later answers from saveDir do not move
     * downloads.
     */
    val downloadDir: File by lazy { File(saveDir()) }

    @SuppressLint("SetTextI18n")
    override fun bindingStart(binding: Binding) {
        init()
        // For example, the third of five files gives current 3 and total 5. A file that is not in
        // files gives 0.
        bindLife(render({ it.transferFile }) { file: Optional<FileExploreFile> ->
            file.getOrNull()?.apply {
                downLoadFileInfo(name, files.indexOf(this) + 1, files.size)
            }
        })

        bindLife(render({ it.transferFile to it.process }, onNext = { (transferFile, workedSize) ->
            val file = transferFile.getOrNull()
            if (file != null) {
                // This is the percentage of the current file: 524288 of 2097152 bytes gives
                // 100*524288/2097152 = 25. A size of 0 gives 0 instead of dividing by zero.
                val process = if (file.size > 0) (100L * workedSize / file.size).toInt() else 0
                downLoadFileProcess(
                    process,
                    workedSize.toSizeString(),
                    file.size.toSizeString()
                )
            }
        }))
        bindLife(render({ it.speedString }, onNext = { speedStr ->
            downSpeed(speedStr)
        }))
    }

    abstract fun init()

    fun handlerFile(downloadFiles: List<FileExploreFile>, callback: (FileTransferResult) -> Unit) {
        files = downloadFiles
        hasInvokeCallback.set(false)
        // The cast gives null when the argument is absent, and then no download starts.
        val senderAddress = arguments?.getSerializable("remote_address_extra_key") as InetAddress?
        onAllDownloadFils(downloadFiles)
        launch(Dispatchers.IO) {
            // Without the sender's address nothing is downloaded and the callback is never called.
            senderAddress?.let {
                val fileDownloader = FileDownloader(
                    files = downloadFiles,
                    downloadDir = downloadDir,
                    senderAddress = it,
                    sendConnectCount = defaultConnectionSize.toLong(),
                    logs = AndroidLog
                )
                // Installs the new downloader and cancels any previous one, so only one run is
                // current.
                downloader.getAndSet(fileDownloader)?.cancel()
                val calculator = SpeedCalculator()
                calculator.addObserver(object : SpeedObserver {
                    override fun onSpeedUpdated(speedInBytes: Long, speedInString: String) {
                        bindLife(updateState { it.copy(speedString = speedInString) })
                    }
                })
                speedCalculator.set(calculator)
                fileDownloader.addObserver(object : FileTransferObserver {
                    override fun onNewState(s: FileTransferState) {
                        val result = when (s) {
                            // Started and NotExecute return early, so they neither stop the
                            // calculator nor deliver a result.
                            FileTransferState.Started -> {
                                calculator.start()
                                return
                            }
                            FileTransferState.NotExecute -> return
                            FileTransferState.Finished -> FileTransferResult.Finished
                            FileTransferState.Canceled -> FileTransferResult.Cancel
                            is FileTransferState.Error -> FileTransferResult.Error(s.msg)
                            is FileTransferState.RemoteError -> FileTransferResult.Error("Remote error: ${s.msg}")
                        }
                        calculator.stop()
                        // Only the first end reaches the callback.
                        if (downloader.compareAndSet(fileDownloader, null)) {
                            hasInvokeCallback.set(true)
                            callback(result)
                        }
                    }

                    override fun onStartFile(file: FileExploreFile) {
                        calculator.reset()
                        // Replaces the whole state with the new file and progress 0, so the
                        // previous file's progress is not shown against it.
                        bindLife(updateState { FileTransferDialogState(Optional.of(file), 0L) })
                    }

                    override fun onProgressUpdate(file: FileExploreFile, progress: Long) {
                        calculator.updateCurrentSize(progress)
                        bindLife(updateState { it.copy(process = progress) })
                    }

                    override fun onEndFile(file: FileExploreFile) {
                        onFileEnd(file, File(downloadDir, file.name).path)
                    }
                })
                fileDownloader.start()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // downloader is already null after a result was delivered, so only an unfinished run is
        // cancelled here.
        downloader.get()?.cancel()
        speedCalculator.get()?.stop()
    }

    abstract fun saveDir(): String
    abstract fun onAllDownloadFils(downFiles: List<FileExploreFile>)
    abstract fun onFileEnd(file: FileExploreFile, localPath: String)
    abstract fun downSpeed(speed: String)
    abstract fun downLoadFileInfo(fileName: String, current: Int, total: Int)
    abstract fun downLoadFileProcess(process: Int, currentFileSize: String, totalFileSize: String)
}
