/*
 * Abstract fragment base that sends a list of files to a bound local address and shows transfer
 * progress through abstract UI hooks. handlerFile builds a FileSender and a SpeedCalculator on the
 * IO dispatcher. It swaps them in for any earlier transfer and maps transfer states to one
 * FileTransferResult callback, guarded by hasInvokeCallback. Progress and speed are written into
 * FileTransferDialogState through updateState. bindingStart renders that state into
 * senderFileInfo, senderFileProcess and senderSpeed, which subclasses implement. onCreate reads
 * the bind address that handlerFile needs, and onDestroyView cancels the active sender and stops
 * the calculator.
 */
package com.x.mylibrary.conn.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garsadex.transfer.toSizeString
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.filetransfer.FileSender
import com.garsadex.transfer.transferproto.filetransfer.FileTransferObserver
import com.garsadex.transfer.transferproto.filetransfer.FileTransferState
import com.garsadex.transfer.transferproto.filetransfer.SpeedCalculator
import com.garsadex.transfer.transferproto.filetransfer.SpeedCalculator.Companion.SpeedObserver
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import com.x.mylibrary.base.BaseCustomFragment
import com.x.mylibrary.data.FileTransferDialogState
import com.x.mylibrary.data.FileTransferResult
import com.x.mylibrary.logs.AndroidLog
import java.net.InetAddress
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import kotlin.jvm.optionals.getOrNull

abstract class FileSenderFragment<Binding : ViewDataBinding> :
    BaseCustomFragment<Binding, FileTransferDialogState>(FileTransferDialogState(), false, false) {
    /**
     * Holds the sender of the running transfer. A state handler sets it back to null when it
     * reports a result, so onDestroyView then has nothing to cancel.
     */
    internal val sender by lazy { AtomicReference<FileSender?>(null) }
    private val speedCalculator by lazy { AtomicReference<SpeedCalculator?>(null) }
    private var bindAddress: InetAddress? = null
    /**
     * Makes the callback of one handlerFile call run at most once; handlerFile resets it to false.
     */
    internal val hasInvokeCallback by lazy { AtomicBoolean(false) }
    /**
     * Set by handlerFile and read with !! when a file is rendered, so a transferFile emission
     * before handlerFile would throw.
     */
    private var files: List<SenderFile>? = null

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    override fun bindingStart(binding: Binding) {
        init()
        bindLife(render({ it.transferFile }) { file: Optional<FileExploreFile> ->
            file.getOrNull()?.apply {
                // The position is the index of this file among the exploreFile values, plus one.
                // For example, the second of three files gives 2 and 3; a file that is not found
                // gives 0.
                senderFileInfo(name,files!!.map { it.exploreFile }.toList().indexOf(this) + 1, files!!.size)
            }
        })

        bindLife(render({ it.transferFile to it.process }, onNext = { (transferFile, workedSize) ->
            val file = transferFile.getOrNull()
            if (file != null) {
                // An empty file has no meaningful percentage
                val process = if (file.size > 0) (100L * workedSize / file.size).toInt() else 0
                senderFileProcess(
                    process,
                    workedSize.toSizeString(),
                    file.size.toSizeString()
                )
            }
        }))
  // Shows the latest speed text written by the SpeedCalculator observer.
  bindLife(render({ it.speedString }, onNext = { speedStr->
            senderSpeed(speedStr)
        }))

    }

    abstract fun init()
    fun handlerFile(senderFile: List<SenderFile>, callback: (FileTransferResult) -> Unit) {
        files = senderFile
        // Reset before the new sender exists so the new transfer can report its own result.
        hasInvokeCallback.set(false)
        launch(Dispatchers.IO) {
            // With no bind address from onCreate, no sender is built and the callback is never
            // called.
            bindAddress?.let {
                val exploreFiles = senderFile
                val fileSender = FileSender(exploreFiles, it, logger = AndroidLog)
                val previous = sender.getAndSet(fileSender)
                // Store the new sender before cancelling any earlier transfer, so only one sender
                // is kept and cancelled on destroy.
                previous?.cancel()
                val calculator = SpeedCalculator()
                calculator.addObserver(object : SpeedObserver{
                    override fun onSpeedUpdated(
                        speedInBytes: Long,
                        speedInString: String
                    ) {
                        // Each speed update copies the state with only the new speed text.
                        bindLife(updateState { it.copy(speedString = speedInString) })
                    }

                })
                speedCalculator.set(calculator)
                fileSender.addObserver(object : FileTransferObserver {
                    override fun onNewState(s: FileTransferState) {
                        when (s) {
                            FileTransferState.Started -> {
                                calculator.start()
                            }

                            FileTransferState.NotExecute -> {}
                            FileTransferState.Finished -> {
                                calculator.stop()
                                // Only the first of Finished, Error or RemoteError to win this
                                // flag clears sender and calls back.
                                if (hasInvokeCallback.compareAndSet(false, true)) {
                                    sender.set(null)
                                    callback(FileTransferResult.Finished)
                                }
                                bindLife(rxSingle(Dispatchers.Main) { })
                            }

                            is FileTransferState.Error -> {
                                calculator.stop()
                                if (hasInvokeCallback.compareAndSet(false, true)) {
                                    sender.set(null)
                                    callback(FileTransferResult.Error(s.msg))
                                }
                                bindLife(rxSingle(Dispatchers.Main) { })
                            }

                            is FileTransferState.RemoteError -> {
                                calculator.stop()
                                if (hasInvokeCallback.compareAndSet(false, true)) {
                                    sender.set(null)
                                    callback(FileTransferResult.Error("Remote error: ${s.msg}"))
                                }
                                bindLife(rxSingle(Dispatchers.Main) { })
                            }

                            FileTransferState.Canceled -> {
                                calculator.stop()
                                // Cancel is reported only if this sender is still the current one.
                                // A sender replaced by a later handlerFile call fails this check,
                                // so it cannot use up the flag that was reset for the new
                                // transfer.
                                if (sender.compareAndSet(fileSender, null) && hasInvokeCallback.compareAndSet(false, true)) {
                                    callback(FileTransferResult.Cancel)
                                }
                            }
                        }
                    }

                    override fun onEndFile(file: FileExploreFile) {
                        onFileEnd(file)
                    }

                    override fun onProgressUpdate(file: FileExploreFile, progress: Long) {
                        // The calculator gets the bytes done on the current file, the same value
                        // stored as process.
                        calculator.updateCurrentSize(progress)
                        bindLife(updateState { oldState -> oldState.copy(process = progress) })
                    }

                    override fun onStartFile(file: FileExploreFile) {
                        // A new file restarts speed timing and replaces the whole state. process
                        // is 0 and the other fields take their constructor defaults.
                        calculator.reset()
                        bindLife(updateState { FileTransferDialogState(Optional.of(file), 0L) })
                    }

                })
                // Started only after both observers are attached.
                fileSender.start()
            }
        }
    }

    abstract fun onFileEnd(file: FileExploreFile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local address is passed as a Serializable InetAddress under this key; it stays null
        // if the argument is absent.
        bindAddress = arguments?.getSerializable("local_address_extra_key") as InetAddress?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling a live sender can still deliver Cancel through the Canceled branch if no
        // result was reported yet.
        sender.get()?.cancel()
        speedCalculator.get()?.stop()
    }

    /**
     * Subclass hooks that receive the rendered speed, file position and per-file progress.
     */
    abstract fun senderSpeed(speed: String)
    abstract fun senderFileInfo(fileName: String, current: Int, total: Int)
    abstract fun senderFileProcess(
        process: Int,
        currentFileSize: String,
        totalFileSize: String
    )

}
