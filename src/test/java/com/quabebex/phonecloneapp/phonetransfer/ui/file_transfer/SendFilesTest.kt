/*
 * End-to-end Robolectric tests of the file sender. A SQL-backed content provider answers media
 * store queries, and a Wi-Fi Direct shadow reports no peers and a fixed group. setUp grants
 * permissions, turns Bluetooth on and starts the analytics providers. Both tests open
 * FileTransferActivity and tap through to SelectAndSendActivity. The first selects every file per
 * category tab and checks the total size and paths. The second decodes the QR code shown, connects
 * a receiver over P2pConnection and checks that sending as a VIP starts TransferActivity. Screens
 * are recorded in order so tearDown can destroy them newest first.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.experiment.DescriptionHandler
import com.facebook.internal.FacebookInitProvider
import com.garsadex.transfer.TestLog
import com.google.firebase.provider.FirebaseInitProvider
import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.connectSuspend
import com.garsadex.transfer.transferproto.p2pconn.waitHandshaking
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select.SelectFragment
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils
import com.x.mylibrary.util.HotspotQrCode
import java.io.File
import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowWifiP2pManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SendFilesTest.WifiP2pStandIn::class])
class SendFilesTest {

    /** The device's media store: each collection's rows, a path and a MIME type, queried with SQL. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * A database created with a null path lives only in memory. Each row also records the
         * collection URI it was inserted under.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("create table media (collection text, _data text, mime_type text)")
        }

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The URI string is saved with the row, so query can return only rows added under the
            // same URI.
            values!!.put("collection", uri.toString())
            db.insert("media", null, values)
            return uri
        }

        /**
         * Every query is limited to rows of the queried URI. A caller's selection is ANDed in
         * parentheses and its args are appended after the URI. Example: a selection of mime_type=?
         * with args [image/jpeg] becomes collection = ? and (mime_type=?) with [uri, image/jpeg].
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            db.query("media", projection, "collection = ?" + (selection?.let { " and ($it)" } ?: ""),
                arrayOf(uri.toString()) + (args ?: emptyArray()), null, null, sort)

        /**
         * Reports no MIME type. Delete and update change nothing and report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Wi-Fi Direct where Robolectric's shadow would reach the system service: no peers, and the group below. */
    @Implements(WifiP2pManager::class)
    class WifiP2pStandIn : ShadowWifiP2pManager() {
        /**
         * These listener calls answer success at once. A null listener is skipped through the safe
         * call.
         */
        @Implementation
        protected fun stopPeerDiscovery(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) = l?.onSuccess()

        @Implementation
        protected fun discoverPeers(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) = l?.onSuccess()

        @Implementation
        protected fun cancelConnect(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) = l?.onSuccess()

        /**
         * An empty device list, so discovery never finds a peer.
         */
        @Implementation
        protected fun requestPeers(c: WifiP2pManager.Channel?, l: WifiP2pManager.PeerListListener?) =
            l?.onPeersAvailable(WifiP2pDeviceList())

        /**
         * Requires a listener. The group's network name and passphrase are set by reflection, and
         * the group is handed straight to the listener.
         */
        @Implementation
        override fun requestGroupInfo(c: WifiP2pManager.Channel?, l: WifiP2pManager.GroupInfoListener?) =
            l!!.onGroupInfoAvailable(WifiP2pGroup().apply {
                javaClass.getMethod("setNetworkName", String::class.java).invoke(this, "DIRECT-xy-Sender")
                javaClass.getMethod("setPassphrase", String::class.java).invoke(this, "secret12")
            })
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Backing files go under the app's files directory. mkdirs runs for each test instance.
     */
    private val dir = File(app.filesDir, "media").apply { mkdirs() }
    /**
     * Every activity controller built is recorded here so tearDown can close it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // As at process start: the analytics SDKs that onEvent reaches.
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        // Registers the provider under the media store authority, so content resolver calls on
        // MediaStore URIs reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Granting these up front lets the screens pass their permission checks without prompting.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Frames wait for the clock, which the test moves: the loading spinner repeats without end.
        ShadowChoreographer.setPaused(true)
        // All-files access is read for the first external storage.
        ShadowEnvironment.addExternalDir("storage")
    }

    /** Closing the screens ends the sender's session and frees its port. */
    @After
    fun tearDown() {
        // Reversed so each screen is torn down before the screen that opened it.
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Clears the VIP profile the second test sets, so it does not carry into the next test.
        DescriptionHandler.getInstance().payload = null
    }

    /**
     * Writes a file of size zero bytes and inserts a row pointing at its path with the given MIME
     * type. The file length is therefore the size the app later sums; for example, 3000, 2000,
     * 5000 and 700 total 10,700.
     */
    private fun addMedia(collection: Uri, name: String, mimeType: String, size: Int): File {
        val file = File(dir, name).apply { writeBytes(ByteArray(size)) }
        app.contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        })
        return file
    }

    /**
     * Polls a condition for up to 20 seconds. Each pass advances the main looper's clock by 20 ms
     * and sleeps 20 ms of real time, so work on other threads can progress. On timeout, check
     * throws IllegalStateException.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Resets the quick-click guard so back-to-back taps are not ignored, then runs 20 ms of
     * main-looper work the click may post.
     */
    private fun tap(view: View) {
        AppUtils.lastClickTime = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** The send button of the file transfer screen, past the VPN and permission checks, opens the sender. */
    private fun openSender(): SelectAndSendActivity {
        // The controller is recorded before setup runs, so tearDown still closes it if setup
        // fails.
        val home = Robolectric.buildActivity(FileTransferActivity::class.java).also { screens.add(it) }.setup().get()
        tap(home.binding.topLayout)
        // Takes the intent the tap started and reuses it to build the sender, so the sender gets
        // the same extras.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SelectAndSendActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SelectAndSendActivity::class.java, intent).also { screens.add(it) }.setup().get()
    }

    /** Opens a category tab and selects all of its files once they are listed. */
    private fun selectAll(sender: SelectFragment, tab: View, tag: String, count: Int) {
        tap(tab)
        // The tab's list fragment is found by tag in the sender's child fragment manager. The cast
        // is unchecked because findFragmentByTag returns a plain Fragment.
        @Suppress("UNCHECKED_CAST")
        val list = sender.childFragmentManager.findFragmentByTag(tag) as BaseFragment<FragmentSelectPictureBinding>
        // Waits until the adapter lists exactly count items, so the first action then applies to
        // the full list.
        idleUntil { list.binding.layoutFileList.rvFileList.adapter?.itemCount == count }
        tap(list.binding.tvFirstAction)
    }

    @Test
    fun mediaOfEachKindIsSelectedAndCounted() {
        // Four files of distinct kinds, totalling 3000+2000+5000+700 = 10,700 bytes.
        val files = listOf(
            addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg", "image/jpeg", 3000),
            addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg", 2000),
            addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4", 5000),
            addMedia(MediaStore.Files.getContentUri("external"), "notes.pdf", "application/pdf", 700)
        )
        // Not a document type: the documents tab leaves it out.
        addMedia(MediaStore.Files.getContentUri("external"), "setup.bin", "application/octet-stream", 100)
        val activity = openSender()
        val sender = activity.supportFragmentManager.fragments.filterIsInstance<SelectFragment>().single()
        val model = ViewModelProvider(activity)[FileTransferViewModel::class.java]

        selectAll(sender, sender.binding.tvChoseImg, "pic", 1)
        selectAll(sender, sender.binding.tvChoseMusic, "music", 1)
        selectAll(sender, sender.binding.tvChoseVideo, "video", 1)
        selectAll(sender, sender.binding.tvChoseFile, "doc", 1)

        // Waiting for exactly 10,700 confirms that the four selected files are counted and the
        // 100-byte setup.bin is not.
        idleUntil { model.totalSizeLiveData.value == 10_700L }
        assertEquals(files.map { it.path }.toSet(), model.selectFileBeanList.map { it.filePath }.toSet())
        // The label is the file count, then '/', then formatSize applied to the byte total.
        assertEquals("4 File/" + MimeTypeUtils.formatSize(10_700L), sender.binding.tvSize.text.toString())
    }

    @Test
    fun receiverScansQrCodeConnectsAndSendOpensTransferWithSelection() {
        val photo = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg", "image/jpeg", 3000)
        val activity = openSender()
        val sender = activity.supportFragmentManager.fragments.filterIsInstance<SelectFragment>().single()

        // The QR code shown names the group's address (the lan.address setting) and this device.
        val qrView = sender.binding.layoutToBeConnectedV2.ivQrCode
        // The QR bitmap is set asynchronously, so the test waits for a drawable before reading it.
        idleUntil { qrView.drawable != null }
        val bitmap = (qrView.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row into one array, which ZXing's
        // RGBLuminanceSource reads before decoding.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        val qr = HotspotQrCode.parse(text)!!
        assertEquals("127.0.0.1", qr.hotspotInfo.serverIp)
        assertEquals(AppConstants.deviceAlias, qr.alias)

        // The receiver's name takes the alias|avatar form, the same form the handshake below
        // checks for the sender's name.
        val receiver = P2pConnection("Receiver|2", TestLog)
        try {
            // runBlocking holds the test thread until both the connection and the handshake
            // complete.
            val handshake = runBlocking {
                receiver.connectSuspend(InetAddress.getByName(qr.hotspotInfo.serverIp))
                receiver.waitHandshaking()
            }
            assertEquals(AppConstants.deviceAlias + "|" + AppConstants.deviceAvatar, handshake.remoteDeviceName)
            // The new-device label shows only the part before '|', here Receiver.
            idleUntil { sender.binding.tvNewDevice.text.toString() == "Receiver" }

            selectAll(sender, sender.binding.tvChoseImg, "pic", 1)
            val model = ViewModelProvider(activity)[FileTransferViewModel::class.java]
            idleUntil { model.selectFileBeanList.size == 1 }
            // A VIP user sends without the pay page.
            DescriptionHandler.getInstance().payload = UserProfile().apply { isVip = true }
            tap(sender.binding.llyBtnSend)
            // App.selectFileBeans is already filled when the tap returns, before TransferActivity
            // starts.
            assertEquals(listOf(photo.path), App.selectFileBeans.map { it.filePath })
            // peek leaves the intent in place, so the next line can still take it with
            // nextStartedActivity.
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(TransferActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            // Runs in finally, so the connection is closed even when an assertion fails.
            receiver.closeConnectionIfActive()
        }
    }
}
