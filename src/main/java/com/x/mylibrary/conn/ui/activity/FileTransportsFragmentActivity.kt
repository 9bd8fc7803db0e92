/*
 * Abstract activity base that runs a file-exploration session with a remote device, taking the
 * local and remote addresses from the Intent. go fills the extras, and the extension properties
 * read them back. firstLaunchInitData starts initFileTransfer on the IO dispatcher. initViews
 * builds the download and send fragments through subclass factories, calls init and subscribes the
 * click subject. The lazily built FileExplore wraps three request handlers, is bound into DI and
 * is closed in onDestroy. Downloads and sends share fileTransferMutex, so while one transfer holds
 * it, a new request is dropped rather than queued.
 */
package com.x.mylibrary.conn.ui.activity

import android.content.Intent

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.garsadex.transfer.transferproto.fileexplore.FileExplore
import com.garsadex.transfer.transferproto.fileexplore.FileExploreRequestHandler
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesResp
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirReq
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirResp
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesResp
import com.garsadex.transfer.transferproto.fileexplore.requestMsgSuspend
import com.garsadex.transfer.transferproto.filetransfer.model.SenderFile
import com.x.mylibrary.base.BaseActivity
import com.x.mylibrary.conn.ui.fragment.FileDownloadFragment
import com.x.mylibrary.conn.ui.fragment.FileSenderFragment
import com.x.mylibrary.data.DownloadBindFragment
import com.x.mylibrary.data.FileTransferResult
import com.x.mylibrary.data.FileTransportData.Companion.FileTransportActivityState
import com.x.mylibrary.data.FileTransportData.Companion.Message
import com.x.mylibrary.data.SendBindFragment
import com.x.mylibrary.logs.AndroidLog

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import java.io.File
import java.net.InetAddress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/**
 * 局域网common-ui
 */
abstract class FileTransportsFragmentActivity<Binding : ViewDataBinding>(
    @LayoutRes layout: Int,
) : BaseActivity<Binding, FileTransportActivityState>(
    layout, FileTransportActivityState()
) {

    companion object {
        private const val TAG = "FileTransporterActivity"
        const val LOCAL_ADDRESS_EXTRA_KEY = "local_address_extra_key"
        const val REMOTE_ADDRESS_EXTRA_KEY = "remote_address_extra_key"
        private const val REMOTE_INFO_EXTRA_KEY = "remote_info_extra_key"
        private const val IS_SERVER_EXTRA_KEY = "is_server_extra_key"

        /**
         * A missing extra reads as false, so an Intent not built by go defaults to the client
         * side.
         */
        val Intent.isServer get() = getBooleanExtra(IS_SERVER_EXTRA_KEY, false)
        /**
         * The as? cast gives null when the extra is missing or has another type;
         * firstLaunchInitData and initViews then log and finish the activity.
         */
        val Intent.localAddress get() = getSerializableExtra(LOCAL_ADDRESS_EXTRA_KEY) as? InetAddress
        val Intent.remoteAddress get() = getSerializableExtra(REMOTE_ADDRESS_EXTRA_KEY) as? InetAddress
        /**
         * A missing extra becomes the empty string instead of null.
         */
        val Intent.remoteInfo get() = getStringExtra(REMOTE_INFO_EXTRA_KEY).orEmpty()

        /**
         * Writes the four extras read by the properties above and returns the same Intent through
         * apply, so the caller can pass it on to start the activity.
         */
        fun go(
            intent: Intent,
            localAddress: InetAddress,
            remoteAddress: InetAddress,
            remoteDeviceInfo: String,
            isServer: Boolean
        ) = intent.apply {
            putExtra(LOCAL_ADDRESS_EXTRA_KEY, localAddress)
            putExtra(REMOTE_ADDRESS_EXTRA_KEY, remoteAddress)
            putExtra(REMOTE_INFO_EXTRA_KEY, remoteDeviceInfo)
            putExtra(IS_SERVER_EXTRA_KEY, isServer)
        }
    }

    /**
     * Assigned only in initViews, and only when both addresses are present; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fileDownloaderFragment: FileDownloadFragment<out ViewDataBinding>
    lateinit var fileSenderFragment: FileSenderFragment<out ViewDataBinding>

    /**
     * A PublishSubject replays nothing, so lists pushed before initViews subscribes are lost;
     * toSerialized orders onNext calls coming from different threads.
     */
    private val floatActionBtnClickEvent: Subject<List<File>> by lazy { PublishSubject.create<List<File>>().toSerialized() }
    private val scanDirRequest: FileExploreRequestHandler<ScanDirReq, ScanDirResp> by lazy { ScanDirRequestHandler() }
    private val sendFilesRequest: FileExploreRequestHandler<SendFilesReq, SendFilesResp> by lazy { SendFilesRequestHandler(this) }
    private val downloadFilesRequest: FileExploreRequestHandler<DownloadFilesReq, DownloadFilesResp> by lazy { DownloadFilesRequestHandler(this) }
    /**
     * Built on first access; the send and download handlers receive this activity.
     */
    val fileExplore by lazy {
        FileExplore(AndroidLog, scanDirRequest, sendFilesRequest, downloadFilesRequest)
    }
    /**
     * Created unlocked and shared by downloadFiles and sendSenderFiles.
     */
    private val fileTransferMutex by lazy { Mutex(false) }

    override fun DI.MainBuilder.addDIInstance() {
        // The singleton hands out the activity's own instance, so DI consumers share this
        // connection object and the close in onDestroy.
        bind<FileExplore>() with singleton { this@FileTransportsFragmentActivity.fileExplore }
    }

    abstract fun fileDownloaderFragment(senderAddress: InetAddress): DownloadBindFragment
    abstract fun fileSendFragment(bindAddress: InetAddress): SendBindFragment

    abstract fun prepareTransfer(server: Boolean)

    abstract fun serverDisConnect()

    open fun onReceiveMsg(msg: String) {
    }

    abstract fun init()

    /**
     * Both addresses must be present before the transfer setup starts; otherwise the activity
     * finishes.
     */
    override fun firstLaunchInitData() {
        val remoteAddress = intent.remoteAddress
        val localAddress = intent.localAddress
        if (remoteAddress != null && localAddress != null) {
            val isServer = intent.isServer
            launch(Dispatchers.IO) {
                initFileTransfer(isServer, this@FileTransportsFragmentActivity, localAddress, remoteAddress)
            }
        } else {
            AndroidLog.e(TAG, "firstLaunchInitData fail: remoteAddress=$remoteAddress, localAddress=$localAddress")
            finish()
        }
    }

    override fun initViews(binding: Binding) {
        val remoteAddress = intent.remoteAddress
        val localAddress = intent.localAddress
        if (remoteAddress != null && localAddress != null) {
            // Only the second component of the returned pair is kept; the first is ignored.
            val (_, downloadFragment) = fileDownloaderFragment(remoteAddress)
            fileDownloaderFragment = downloadFragment
            val (_, sendFragment) = fileSendFragment(localAddress)
            fileSenderFragment = sendFragment
            init()
            // switchMapSingle drops the pending result of an earlier list when a new list arrives,
            // so only the latest click is mapped through to completion.
            launch {
                bindLife(floatActionBtnClickEvent.switchMapSingle(InitViewsFileMapper(this@FileTransportsFragmentActivity)))
            }
        } else {
            AndroidLog.e(TAG, "initViews fail: remote=$remoteAddress, local=$localAddress")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the connection is released whatever the subclass does.
        fileExplore.closeConnectionIfActive()
    }

    suspend fun downloadFiles(files: List<FileExploreFile>) {
        // Entries with a size of zero or less are removed; for sizes [0, 10] only the 10-byte file
        // is requested, and for [0] the call returns at once.
        val tobeDownLoadFiles = files.filter { it.size > 0 }
        if (tobeDownLoadFiles.isEmpty()) return
        // Skip when another transfer is already running
        if (fileTransferMutex.isLocked) return
        fileTransferMutex.withLock {
            val transferResult = withContext(Dispatchers.Main) {
                awaitDownloadResult(this@FileTransportsFragmentActivity, tobeDownLoadFiles)
            }
            // The result is handled while the lock is still held, so another transfer cannot start
            // until the result handling has finished.
            withContext(Dispatchers.Main) { transferDownloadResult(this@FileTransportsFragmentActivity, transferResult) }
        }
    }

    suspend fun sendFiles(files: List<FileExploreFile>) {
        // Each remaining entry is paired with a File at its path, keeping the original entry
        // alongside it.
        val tobeSentFiles = files.filter { it.size > 0 }.map { SenderFile(File(it.path), it) }
        if (tobeSentFiles.isEmpty()) return
        sendSenderFiles(tobeSentFiles)
    }

    suspend fun sendSenderFiles(files: List<SenderFile>) {
        // Checked again because sendSenderFiles is public and may be called without going through
        // sendFiles.
        if (files.isEmpty()) return
        // Skip when another transfer is already running
        if (fileTransferMutex.isLocked) return
        fileTransferMutex.withLock {
            // Any Exception from the send becomes FileTransferResult.Error("sendFail"), so
            // sendSenderFilesBlock still runs. The download path has no such catch.
            val transferResult = try {
                withContext(Dispatchers.Main) { sendSenderFilesResult(files) }
            } catch (e: Exception) {
                e.printStackTrace()
                FileTransferResult.Error("sendFail")
            }
            withContext(Dispatchers.Main) { sendSenderFilesBlock(transferResult) }
        }
    }

    abstract fun transferResult(result: FileTransferResult)

    abstract fun hintErrorTitle(): String
    abstract fun hintErrorMessage(): String

    fun sendFile(files: List<File>) {
        val sendFilesFlow = Observable.just(files)
        // Observable.just emits the list once, so each call pushes exactly one item into
        // floatActionBtnClickEvent.
        bindLife(sendFilesFlow.doOnNext {
            floatActionBtnClickEvent.onNext(it)
        })
    }

    fun sendMsgToRemote(msg: String) {
        launch(Dispatchers.IO) {
            // Failures are only logged and not rethrown, so a failed message does not cancel the
            // activity scope.
            runCatching {
                fileExplore.requestMsgSuspend(msg)
            }.onSuccess {
                AndroidLog.d(TAG, "sendMsgToRemote success: $msg")
            }.onFailure {
                AndroidLog.e(TAG, "sendMsgToRemote fail: ${it.message}")
            }
        }
    }

    suspend fun updateNewMessage(msg: Message) {
        // Appends the message to the end of the existing list; await suspends until the source
        // returned by updateState completes.
        updateState { it.copy(messages = it.messages + msg) }.await()
    }
}
