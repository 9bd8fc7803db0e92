/*
 * A dialog base class that downloads a list of remote files from a sender address into a local
 * directory and shows the current file, its percentage, byte sizes and transfer speed.
 * bindingStart builds a FileDownloader on the IO dispatcher and keeps it and a SpeedCalculator in
 * atomic references. Transfer events are written into the dialog state with updateState, and
 * render subscriptions pass slices of that state to abstract hooks that subclasses implement. The
 * first terminal state reports to the callback, and a shared flag stops any later report. The
 * cancel button and onStop both cancel the stored downloader.
 */
package com.x.mylibrary.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding4.view.clicks
import com.garsadex.transfer.toSizeString
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.filetransfer.FileDownloader
import com.garsadex.transfer.transferproto.filetransfer.FileTransferObserver
import com.garsadex.transfer.transferproto.filetransfer.FileTransferState
import com.garsadex.transfer.transferproto.filetransfer.SpeedCalculator
import com.almero.rxutils.ignoreSeveralClicks
import com.x.mylibrary.base.BaseCustomDialog
import com.x.mylibrary.data.FileTransferDialogState
import com.x.mylibrary.data.FileTransferResult
import com.x.mylibrary.logs.AndroidLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.InetAddress
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

/**
 * @description 文件下载弹窗
 */
abstract class FileDownloadDialog<Binding : ViewDataBinding>(private val context: Activity,
                                                             private val senderAddress: InetAddress,
                                                             private val files: List<FileExploreFile>,
                                                             private val downloadDir: File,
                                                             private val maxConnectionSize: Int,
                                                             private val layout: Int,
                                                             private val callback: (FileTransferResult) -> Unit) :
    BaseCustomDialog<Binding, FileTransferDialogState>(context, layout, FileTransferDialogState(), false, false) {

    /**
     * Holds the running downloader so the cancel button and onStop can reach it from other
     * threads; it is set from the IO coroutine.
     */
    private val downloaderRef: AtomicReference<FileDownloader> by lazy { AtomicReference<FileDownloader>(null) }

    private val speedCalculatorRef: AtomicReference<SpeedCalculator> by lazy { AtomicReference<SpeedCalculator>(null) }

    /**
     * Keeps the callback to at most one call across the Error, Canceled, Finished and RemoteError
     * branches; for example, if Canceled arrives and then Error, only the Cancel result is
     * delivered.
     */
    private val hasInvokeCallbackFlag: AtomicBoolean by lazy { AtomicBoolean(false) }

    @SuppressLint("SetTextI18n")
    override fun bindingStart(binding: Binding) {
        // The dialog cannot be closed by the back key or an outside touch, so it ends only through
        // the cancel button or a terminal transfer state.
        setCancelable(false)
        //启动文件下载
        launch(Dispatchers.IO) {
            FileDownloader(
                files = files,
                downloadDir = downloadDir,
                senderAddress = senderAddress,
                sendConnectCount = maxConnectionSize.toLong(),
                logs = AndroidLog
            ).apply {
                // Any earlier downloader in the reference is cancelled before this one replaces
                // it, so at most one is held at a time.
                val lastFileDownloader: FileDownloader? = downloaderRef.get()
                lastFileDownloader?.cancel()
                downloaderRef.set(this)
            }.let { fileDownloader: FileDownloader ->
                //init SpeedCalculator
                val speedCalculator = SpeedCalculator().apply {
                    addObserver(object : SpeedCalculator.Companion.SpeedObserver {
                        override fun onSpeedUpdated(speedInBytes: Long, speedInString: String) {
                            // Speed updates go into state through a copy, and the speedString
                            // render below forwards them to downSpeed.
                            bindLife(updateState { it.copy(speedString = speedInString) })
                        }
                    })
                }
                speedCalculatorRef.set(speedCalculator)
                fileDownloader.addObserver(object : FileTransferObserver {
                    override fun onNewState(state: FileTransferState) {
                        when (state) {
                            FileTransferState.Started -> {
                                speedCalculator.start()
                            }

                            is FileTransferState.Error -> {
                                speedCalculator.stop()
                                // compareAndSet lets only the first terminal state among the
                                // observer branches report a result.
                                if (hasInvokeCallbackFlag.compareAndSet(false, true)) {
                                    callback(FileTransferResult.Error(state.msg))
                                }
                                // cancel is scheduled on the main dispatcher because observer
                                // callbacks may arrive off the UI thread.
                                bindLife(rxSingle(Dispatchers.Main) {
                                    cancel()
                                })
                            }

                            // Unlike the other terminal branches, Canceled only stops the speed
                            // counter and reports, and schedules no cancel.
                            FileTransferState.Canceled -> {
                                speedCalculator.stop()
                                if (hasInvokeCallbackFlag.compareAndSet(false, true)) {
                                    callback(FileTransferResult.Cancel)
                                }
                            }

                            FileTransferState.Finished -> {
                                speedCalculator.stop()
                                if (hasInvokeCallbackFlag.compareAndSet(false, true)) {
                                    callback(FileTransferResult.Finished)
                                }
                                bindLife(rxSingle(Dispatchers.Main) {
                                    cancel()
                                })
                            }

                            // NotExecute changes neither the speed counter nor the state.
                            FileTransferState.NotExecute -> {
                            }

                            is FileTransferState.RemoteError -> {
                                speedCalculator.stop()
                                if (hasInvokeCallbackFlag.compareAndSet(false, true)) {
                                    // The remote message is prefixed so the caller can tell it
                                    // apart from a local error.
                                    callback(FileTransferResult.Error("Remote error: ${state.msg}"))
                                }
                                bindLife(rxSingle(Dispatchers.Main) {
                                    cancel()
                                })
                            }
                        }
                    }

                    override fun onStartFile(file: FileExploreFile) {
                        // Resetting per file makes the speed reflect only the file now starting.
                        speedCalculator.reset()
                        bindLife(rxSingle {
                            updateState {
                                // Builds a new state instead of copying, so progress restarts at 0
                                // and any other fields take their constructor defaults.
                                FileTransferDialogState(Optional.of(file), 0L)
                            }.await()
                        })
                    }

                    override fun onProgressUpdate(file: FileExploreFile, process: Long) {
                        // process is the byte count done for the current file, fed to both the
                        // speed counter and the state.
                        speedCalculator.updateCurrentSize(process)
                        bindLife(rxSingle {
                            updateState { it.copy(process = process) }.await()
                        })
                    }

                    override fun onEndFile(file: FileExploreFile) {
                        onFileEnd(file)
                    }
                })
                // Started only after both observers are attached, so no early event is missed.
                fileDownloader.start()
            }
        }

        //更新ui
        bindLife(render(this, { it.transferFile }) { f ->
            f.getOrNull()?.let { file ->
                downLoadFileInfo(file.name, files.indexOf(file) + 1, files.size)
            }
        })

        bindLife(render(this, { (it.transferFile to it.process) }) { p ->
            val file: FileExploreFile? = p.first.getOrNull()
            // Example: 512 bytes of a 2048-byte file gives (512 * 100) / 2048 = 25 percent; a
            // zero-size file shows 0 instead of dividing by zero.
            val process = p.second
            file?.let {
                downLoadFileProcess(
                    process = if (file.size > 0L) ((process * 100) / file.size).toInt() else 0,
                    currentFileSize = process.toSizeString(),
                    totalFileSize = file.size.toSizeString()
                )
            }
        })

        // Fires when speedString changes, including when a new file's state brings it back to its
        // default.
        bindLife(render(this, { it.speedString }) { s ->
            downSpeed(s)
        })

        // The downloader is cancelled on an IO thread first, then cancel runs on the main thread.
        bindLife(
            cancelDownLoad().clicks().ignoreSeveralClicks(1000L).observeOn(Schedulers.io()).doOnNext {
                downloaderRef.get()?.cancel()
            }.observeOn(AndroidSchedulers.mainThread()).doOnNext {
                cancel()
            }
        )
    }

    /**
     * current is the file's 1-based position in the list, so the first file shows as 1 of total.
     */
    abstract fun downLoadFileInfo(fileName: String, current: Int, total: Int)

    abstract fun downLoadFileProcess(process: Int, currentFileSize: String, totalFileSize: String)

    /**
     * The view whose clicks trigger cancellation; it is read once when binding starts.
     */
    abstract fun cancelDownLoad(): View

    /**
     * Called directly from the downloader's observer thread, not through state.
     */
    abstract fun onFileEnd(file: FileExploreFile)

    abstract fun downSpeed(speed: String)

    /**
     * Stopping the dialog cancels the download and the speed counter, so neither keeps running
     * after the dialog stops.
     */
    override fun onStop() {
        super.onStop()
        downloaderRef.get()?.cancel()
        speedCalculatorRef.get()?.stop()
    }
}
