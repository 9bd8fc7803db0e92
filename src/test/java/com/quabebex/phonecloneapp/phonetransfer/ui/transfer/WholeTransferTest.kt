package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.experiment.DescriptionHandler
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SendFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.TransferSuccessfulDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.SendFilesTest
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectFragment
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivityTest.Companion.idleUntil
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivityTest.Companion.joinRequestedWifi
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivityTest.Companion.showToBackCamera
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivityTest.Companion.startInitProviders
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveFragment
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history.TransferHistoryActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history.TransferReceiveHistoryFragment
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity.Companion.isServer
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Two phones in one run, over the lan.address: the sender selects two photos and shows its QR
 * code, the receiver scans it, and the files travel. One process holds both, so they share App's
 * selection (the sender's transfer screen starts first, as it takes the selection) and the history
 * database (each side's rows are told apart by fileOperateType: 0 sent, 1 received).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SendFilesTest.WifiP2pStandIn::class])
class WholeTransferTest {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startInitProviders()
        Robolectric.setupContentProvider(SendFilesTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        ShadowEnvironment.addExternalDir("storage")
    }

    @After
    fun tearDown() {
        System.clearProperty("camera.image")
        DescriptionHandler.getInstance().payload = null
        // Closing the screens ends both sides' sessions and frees their ports.
        screens.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent))
            .also { screens.add(it) }.setup().get()

    private fun tap(view: View) {
        AppUtils.lastClickTime = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun photo(name: String, size: Int): File {
        val file = File(File(app.filesDir, "media").apply { mkdirs() }, name)
        file.writeBytes(ByteArray(size) { (it * 31 % 251).toByte() })
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        })
        return file
    }

    /** Both phones on their transfer screens; the sender's first, as it takes App's selection. */
    private fun connectAndSend(photos: List<File>): Pair<TransferActivity, TransferActivity> {
        val home = open(FileTransferActivity::class.java)
        tap(home.binding.topLayout)
        val senderScreen = open(SelectAndSendActivity::class.java, shadowOf(home).nextStartedActivity)
        val sender = senderScreen.supportFragmentManager.fragments.filterIsInstance<SelectFragment>().single()
        tap(sender.binding.tvChoseImg)
        @Suppress("UNCHECKED_CAST")
        val pictures = sender.childFragmentManager.findFragmentByTag("pic") as BaseFragment<FragmentSelectPictureBinding>
        idleUntil { pictures.binding.layoutFileList.rvFileList.adapter?.itemCount == photos.size }
        tap(pictures.binding.tvFirstAction)

        val qrView = sender.binding.layoutToBeConnectedV2.ivQrCode
        idleUntil { qrView.drawable != null }
        showToBackCamera(app, (qrView.drawable as BitmapDrawable).bitmap)
        val receiverScreen = open(ConnectReceiveActivity::class.java)
        joinRequestedWifi(app)
        val receiver = receiverScreen.supportFragmentManager.fragments.filterIsInstance<ConnectReceiveFragment>().single()
        idleUntil { receiver.binding.layoutConnectSuccess.root.visibility == View.VISIBLE }
        idleUntil { sender.binding.tvNewDevice.text.toString() == AppConstants.deviceAlias }

        // A VIP sends without the pay page.
        DescriptionHandler.getInstance().payload = UserProfile().apply { isVip = true }
        tap(sender.binding.llyBtnSend)
        val started = mutableListOf<Intent>()
        idleUntil {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TransferActivity::class.java.name }?.let { started.add(it) }
            started.size == 2
        }
        val sending = open(TransferActivity::class.java, started.single { !it.isServer })
        idleUntil { App.selectFileBeans.isEmpty() }
        return sending to open(TransferActivity::class.java, started.single { it.isServer })
    }

    private fun successDialogs() = ShadowDialog.getShownDialogs().count { it is TransferSuccessfulDialog }

    @Test
    fun selectedFilesReachTheReceiverWithHistoryOnBothSidesAndDeletingARowWithItsFileRemovesBoth() {
        val photos = listOf(photo("one.jpg", 300_000), photo("two.jpg", 120_000))
        val (sending, receiving) = connectAndSend(photos)

        val received = photos.map { File(File(Environment.getExternalStorageDirectory(), "MySocket"), it.name) }
        idleUntil { successDialogs() == 2 && rows(1).size == 2 && rows(0).size == 2 }
        photos.zip(received).forEach { (sent, got) -> assertArrayEquals(sent.readBytes(), got.readBytes()) }
        assertEquals(photos.map { it.path }.toSet(), rows(0).map { it.filepath }.toSet())
        assertEquals(received.map { it.path }.toSet(), rows(1).map { it.filepath }.toSet())

        // The receiver offers to send back ("role_swap"): the sender's screen shows who asks; its back
        // closes that and tells the receiver ("role_swap_cancel").
        tap(receiving.binding.tvBtnSendContinue)
        assertEquals(SelectAndSendActivity::class.java.name, shadowOf(receiving).nextStartedActivity.component!!.className)
        idleUntil { sending.binding.titleContainer.visibility == View.VISIBLE }
        assertEquals(AppConstants.deviceAlias, sending.binding.titleContainer.findViewById<TextView>(R.id.connect_device_name)!!.text.toString())
        sending.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, sending.binding.titleContainer.visibility)

        // History, received tab: edit, select all, delete with the files.
        val history = open(TransferHistoryActivity::class.java)
        tap(history.binding.tvTabReceived)
        tap(history.binding.tvBtnEdit)
        tap(history.binding.tvBtnSelectAll)
        val deleteWithFiles = history.findViewById<TextView>(R.id.tv_btn_delete_history_and_file)!!
        idleUntil { deleteWithFiles.isShown }
        tap(deleteWithFiles)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_btn)!!)
        idleUntil { rows(1).isEmpty() }
        received.forEach { assertFalse(it.exists()) }
        assertEquals(2, rows(0).size)
    }

    /**
     * Leaving the transfer screen is the app's only cancel (back is refused while files move): the
     * leaving side's panels cancel their transfer as their views go, and the other side shows that
     * the transfer stopped. The leaving screen is gone, so only the other one can show it.
     */
    @Test
    fun leavingTheTransferScreenMidwayStopsTheTransferOnBothSides() {
        // 64 GiB, sparse: loopback moves a gigabyte in well under a second, and the transfer must
        // still be running when the screen goes.
        val big = photo("big.jpg", 0).apply { RandomAccessFile(this, "rw").use { it.write(1); it.setLength(1L shl 36) } }
        val receiving = connectAndSend(listOf(big)).second
        // Bytes flow once the received copy starts with the sent first byte.
        val received = File(File(Environment.getExternalStorageDirectory(), "MySocket"), big.name)
        idleUntil { received.length() > 0 && RandomAccessFile(received, "r").use { it.read() } == 1 }

        val screen = screens.single { it.get() === receiving }
        screens.remove(screen)
        screen.pause().stop().destroy()
        idleUntil { ShadowToast.showedToast(app.getString(R.string.string_transfer_error)) }
        assertEquals(0, successDialogs())
        assertEquals(emptyList<SendFileBean>(), rows(1))
    }

    /** 25 received rows: the history shows a page of 20, and the last 5 come once the list is scrolled to its end. */
    @Test
    fun historyLoadsAShortLastPageAtTheEndOfTheList() {
        val time = System.currentTimeMillis()
        repeat(25) { i ->
            SendFileBean().apply {
                filepath = File(app.filesDir, "received$i.jpg").path
                fileOperateType = 1
                transferTime = time
                isLast = i == 24
            }.save()
        }
        val history = open(TransferHistoryActivity::class.java)
        tap(history.binding.tvTabReceived)
        val list = history.supportFragmentManager.fragments.filterIsInstance<TransferReceiveHistoryFragment>().single().binding.rvTransferList
        idleUntil { list.adapter?.itemCount == 20 }
        list.scrollToPosition(19)
        idleUntil { list.adapter?.itemCount == 25 }
    }

    private fun rows(fileOperateType: Int): List<SendFileBean> =
        LitePal.where("fileOperateType = ?", fileOperateType.toString()).find(SendFileBean::class.java)
}
