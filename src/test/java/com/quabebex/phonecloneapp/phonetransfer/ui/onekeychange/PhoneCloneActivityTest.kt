/*
 * Runs the phone clone home screen and the old-phone flow in Robolectric against a simulated
 * device. A content provider serves fixed media and contact rows, and a shadow answers Wi-Fi
 * Direct calls with no peers. Setup writes the files those rows point at and installs one app. The
 * tests open the home screen, follow it to the clone selection screen and poll the main looper
 * until the category list matches that content. They then check navigation, the hand-off to the
 * transfer screen over a real P2P connection on loopback, or the new-phone path through the
 * permission screen. Every controller a test opens is recorded so teardown can close them.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.garsadex.transfer.TestLog
import com.google.firebase.provider.FirebaseInitProvider
import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.connectSuspend
import com.garsadex.transfer.transferproto.p2pconn.waitHandshaking
import com.quabebex.phonecloneapp.phonetransfer.App
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile
import com.quabebex.phonecloneapp.phonetransfer.ui.data.CloneFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.CloneSelectAndSendActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.CloneSelectFragment
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.SelectCloneImgFragment
import com.quabebex.phonecloneapp.phonetransfer.ui.psermissions.PermissionRequestActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.receive.ConnectReceiveActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils
import app.experiment.DescriptionHandler
import app.experiment.ResultObserver
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiP2pManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneCloneActivityTest.WifiDirect::class])
class PhoneCloneActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = Environment.getExternalStorageDirectory()
    /**
     * Controllers of the screens a test opens, in the order they were opened; teardown walks them
     * backwards.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * The contacts file the screens produce under external storage; the category check waits for
     * it and takes its length as the Contacts size, and the send expects it among the chosen
     * files.
     */
    private val contactsFile = File(root, "MySocket/Files/phonenumber.txt")

    /** What the old phone holds: media rows by MediaStore kind, contacts by name. */
    class DeviceContent : ContentProvider() {
        // Projection, selection and sort are ignored: each query returns every canned row for its
        // kind.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            if (uri.authority == "com.android.contacts") {
                val cursor = MatrixCursor(arrayOf("_id", "display_name"))
                // Only the path "contacts" gets rows, with the list index as the id; any other
                // contacts path gets an empty cursor with the same two columns.
                if (uri.pathSegments == listOf("contacts")) contacts.forEachIndexed { i, name -> cursor.addRow(arrayOf("$i", name)) }
                return cursor
            }
            // external/images/media, external/audio/media, external/video/media, external/file
            return MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply {
                media[uri.pathSegments[1]]?.forEach { addRow(arrayOf(it.path)) }
            }
        }

        // Writes are not supported: insert returns null and delete and update report 0 rows
        // changed.
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Held in the companion so that the instances registered for both authorities read the
             * same content that setup fills before each test.
             */
            val media = HashMap<String, List<File>>()
            val contacts = ArrayList<String>()
        }
    }

    /** Wi-Fi Direct where Robolectric's shadow would reach the system service: no peers around. */
    @Implements(WifiP2pManager::class)
    class WifiDirect : ShadowWifiP2pManager() {
        /**
         * Each call reports success to the listener straight away; with a null listener nothing is
         * called.
         */
        @Implementation
        protected fun stopPeerDiscovery(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) = l?.onSuccess()

        @Implementation
        protected fun discoverPeers(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) = l?.onSuccess()

        @Implementation
        protected fun cancelConnect(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) = l?.onSuccess()

        /**
         * Peer requests always answer with an empty list, so no nearby device ever appears.
         */
        @Implementation
        protected fun requestPeers(c: WifiP2pManager.Channel?, l: WifiP2pManager.PeerListListener?) =
            l?.onPeersAvailable(WifiP2pDeviceList())
    }

    /**
     * Builds the device state before each test: the analytics providers, media files of known
     * sizes, two contacts, a storage volume, the provider authorities and one installed app whose
     * APK is a real 20000-byte file.
     */
    @Before
    fun putContentOnDevice() {
        // The platform starts these with the process; the screens log their events through them.
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        // The companion collections are shared across tests, so they are emptied before being
        // filled again.
        DeviceContent.media.clear()
        // Two images of 3000 and 5000 bytes, which the Images row expects as 2 items and 8000
        // bytes.
        DeviceContent.media["images"] = listOf(file("DCIM/a.jpg", 3000), file("DCIM/b.jpg", 5000))
        DeviceContent.media["video"] = listOf(file("Movies/c.mp4", 70000))
        DeviceContent.media["audio"] = listOf(file("Music/d.mp3", 4000))
        DeviceContent.media["file"] = listOf(file("Documents/e.pdf", 1500))
        DeviceContent.contacts.apply { clear(); add("Alice"); add("Bob") }
        // The storage volume whose all-files access the screens check.
        ShadowEnvironment.addExternalDir("emulated")
        // The same provider class is registered under both authorities, so MediaStore and contacts
        // queries both reach DeviceContent.
        Robolectric.setupContentProvider(DeviceContent::class.java, "media")
        Robolectric.setupContentProvider(DeviceContent::class.java, "com.android.contacts")
        // One installed package whose source file is the only entry expected under Apps, as 1 item
        // of 20000 bytes.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                sourceDir = file("apps/notes.apk", 20000).path
            }
        })
    }

    /** Closing the screens ends the old phone's session and frees its port; the user and the hand-off list go back to none. */
    @After
    fun tearDown() {
        // Reversed so the clone screen is paused, stopped and destroyed before the home screen
        // that started it.
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Drops the user stored by storeVipUser, so a later test does not start as VIP.
        DescriptionHandler.getInstance().payload = null
        // Empties the hand-off list that the transfer test asserts on.
        App.selectFileBeans.clear()
    }

    /**
     * Creates the parent directories and writes size zero bytes, so the file's length equals the
     * size given; returns the file.
     */
    private fun file(path: String, size: Int) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** What the permission screen asks for: the runtime grants, all-files access, Wi-Fi and Bluetooth on. */
    private fun grantEverything() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )
        // All-files access is granted as an app-ops mode for this package's uid, not as a runtime
        // permission.
        shadowOf(app.getSystemService(AppOpsManager::class.java)!!).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            AppOpsManager.MODE_ALLOWED
        )
        app.getSystemService(WifiManager::class.java)!!.isWifiEnabled = true
        BluetoothAdapter.getDefaultAdapter().enable()
    }

    /** A tap, however soon after the last one (the screens drop taps within 800 ms of another). */
    private fun tap(view: View) {
        // Resetting the shared last-click time to 0 makes the next click count as far from any
        // earlier one.
        AppUtils.lastClickTime = 0
        view.performClick()
    }

    /**
     * Polls the condition for up to 15 s of real time and fails with the description if it runs
     * out. A condition that already holds returns at once. Each round runs at most 200 pending
     * main-thread tasks, then sleeps 20 ms so background loading and socket threads can move on.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // A bounded number of main-thread tasks: a spinning progress view asks for frames forever.
            val looper = shadowOf(Looper.getMainLooper())
            repeat(200) { if (!looper.isIdle) looper.runOneTask() }
            Thread.sleep(20)
        }
    }

    /** Taps "old phone" and opens the clone screen it starts. */
    private fun openOldPhone(): CloneSelectAndSendActivity {
        // The home screen is set up fully and recorded for teardown.
        val home = Robolectric.buildActivity(PhoneCloneActivity::class.java).setup().also { screens.add(it) }.get()
        tap(home.requireViewById(R.id.constraintlayout_old))
        // The tap only records the intent; the test builds the next activity from that intent
        // itself.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CloneSelectAndSendActivity::class.java.name, next.component!!.className)
        // Not made visible: its loading spinner would keep idle() drawing frames for ever.
        val clone = Robolectric.buildActivity(CloneSelectAndSendActivity::class.java, next).create().start().resume()
        screens.add(clone)
        return clone.get()
    }

    /** Waits until each category shows the count and size of what the device holds. */
    private fun waitForCategories(clone: Activity) {
        // Sizes follow from setup: Images 3000 + 5000 = 8000 bytes in 2 items, plus one video,
        // audio, document and APK at their written sizes.
        val expected = mapOf(
            "Apps" to row(1, 20000), "Images" to row(2, 8000), "Videos" to row(1, 70000),
            "Musics" to row(1, 4000), "Files" to row(1, 1500)
        )
        waitFor("the categories") {
            // Contacts is added only once the export file exists, since its size comes from that
            // file. Map equality means every category must match and no extra one may appear, in
            // any order.
            contactsFile.exists() && rows(clone) == expected + ("Contacts" to row(2, contactsFile.length()))
        }
    }

    /**
     * Reads the adapter's data rather than drawn views, so it works without layout. associate
     * keeps the data order, so a key's index is its adapter position. A bean with a null name or
     * desc fails the !!.
     */
    private fun rows(activity: Activity): Map<String, String> =
        (activity.requireViewById<RecyclerView>(R.id.recycleview_list).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>)
            .data.associate { (it as CloneFileBean).name!! to it.desc!! }

    /**
     * Builds a row's description, e.g. row(2, 8000) gives "2", the localized item word and
     * formatSize(8000), separated by spaces.
     */
    private fun row(count: Int, size: Long) = "$count ${app.getString(R.string.item)} ${MimeTypeUtils.formatSize(size)}"

    @Test
    fun oldPhoneShowsCountAndSizeOfEachCategory() {
        grantEverything()
        waitForCategories(openOldPhone())
        // The export must hold contact names served by the provider.
        assertTrue(contactsFile.readText().contains("Alice"))
    }

    @Test
    fun theImageScreensBackArrowReturnsToTheCategories() {
        grantEverything()
        val clone = openOldPhone()
        waitForCategories(clone)
        // Laid out by hand, so that the rows exist without the screen drawing frames.
        val list = clone.requireViewById<RecyclerView>(R.id.recycleview_list)
        // Measured at exactly 1080 by 1920 and laid out by hand so that
        // findViewHolderForAdapterPosition finds the Images row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The key index equals the adapter position because rows keeps the data order.
        val images = rows(clone).keys.indexOf("Images")
        tap(list.findViewHolderForAdapterPosition(images)!!.itemView.requireViewById(R.id.iv_item_right_arrow))
        val nav = Navigation.findNavController(clone, R.id.nav_fragment_clone)
        waitFor("the image screen") { nav.currentDestination?.id == R.id.imgSelectFragment }
        val host = clone.supportFragmentManager.findFragmentById(R.id.nav_fragment_clone)!!
        var imageScreen: View? = null
        // The fragment's view exists only after the destination has changed, so a second wait
        // polls the host's primary navigation fragment until it is the image screen with a view.
        waitFor("the image screen's view") { imageScreen = (host.childFragmentManager.primaryNavigationFragment as? SelectCloneImgFragment)?.view; imageScreen != null }

        tap(imageScreen!!.requireViewById(R.id.iv_btn_back))
        // The back arrow must leave the image destination; any other destination passes.
        waitFor("the categories") { nav.currentDestination?.id != R.id.imgSelectFragment }
    }

    @Test
    fun chosenItemsGoToTheTransferScreenAsAClone() {
        grantEverything()
        storeVipUser()
        val clone = openOldPhone()
        // Found among the nav host's child fragments to reach the Wi-Fi Direct channel the
        // fragment opened.
        val fragment = clone.supportFragmentManager.findFragmentById(R.id.nav_fragment_clone)!!
            .childFragmentManager.fragments.first { it is CloneSelectFragment } as CloneSelectFragment
        // The Wi-Fi Direct group the old phone makes; its owner's address is lan.address (127.0.0.1).
        val group = WifiP2pGroup()
        // The group's setters are not public API, so they are called by reflection.
        ReflectionHelpers.callInstanceMethod<Unit>(group, "setNetworkName", ClassParameter.from(String::class.java, "DIRECT-clone"))
        ReflectionHelpers.callInstanceMethod<Unit>(group, "setPassphrase", ClassParameter.from(String::class.java, "secret12"))
        // Registered for the fragment's own channel, so its group request returns this group,
        // whose network name the QR area shows.
        shadowOf(app.getSystemService(WifiP2pManager::class.java)!!).setGroupInfo(fragment.wifiChannel, group)
        waitForCategories(clone)

        // The new phone scans the QR code and connects.
        val newPhone = P2pConnection("new phone|3", TestLog)
        try {
            waitFor("the QR code") { clone.requireViewById<android.widget.TextView>(R.id.tv_wifi_name).text == "DIRECT-clone" }
            runBlocking {
                // Connects to the old phone on loopback and waits for the handshake before the
                // screen is checked.
                newPhone.connectSuspend(InetAddress.getByName("127.0.0.1"))
                newPhone.waitHandshaking()
            }
            waitFor("the connection") { clone.requireViewById<android.widget.TextView>(R.id.tv_new_device).text == "new phone" }

            tap(clone.requireViewById(R.id.lly_btn_send))
            var next: Intent? = null
            waitFor("the transfer screen") { next = shadowOf(clone).nextStartedActivity; next != null }
            assertEquals(TransferActivity::class.java.name, next!!.component!!.className)
            assertTrue(next!!.getBooleanExtra(TransferActivity.IS_CLONE, false))
            // Every media file, the APK and the contacts file. Both sides are compared as sets, so
            // order and duplicates do not matter.
            val sent = DeviceContent.media.values.flatten().map { it.path } + File(root, "apps/notes.apk").path + contactsFile.path
            assertEquals(sent.toSet(), App.selectFileBeans.map { it.filePath }.toSet())
        } finally {
            // Closed in finally, so a failed assertion still frees the connection.
            newPhone.closeConnectionIfActive()
        }
    }

    @Test
    fun newPhoneGoesThroughThePermissionScreenToTheReceiveScreen() {
        val home = Robolectric.buildActivity(PhoneCloneActivity::class.java).setup().also { screens.add(it) }.get()
        // Tapping "new phone" starts the permission screen for a result instead of going on
        // directly.
        tap(home.requireViewById(R.id.constraintlayout_new))
        val permissionScreen = shadowOf(home).nextStartedActivityForResult
        assertEquals(PermissionRequestActivity::class.java.name, permissionScreen.intent.component!!.className)

        // Grants are given before the result arrives, so the home screen's check after an OK
        // result finds everything allowed.
        grantEverything()
        shadowOf(home).receiveResult(permissionScreen.intent, Activity.RESULT_OK, Intent())
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ConnectReceiveActivity::class.java.name, next.component!!.className)
        // The receive screen is started in clone mode.
        assertTrue(next.getBooleanExtra("isClone", false))
    }

    /** A VIP user, as the SDK's start answer stores one (the send then skips the pay page). */
    private fun storeVipUser() {
        val answer = ApiResponse<UserProfile>()
        // The answer is passed straight to the observer's onNext as if the start request had
        // returned it, so the profile with isVip true is stored through the handler that tearDown
        // resets.
        answer.code = 0
        answer.data = UserProfile().apply { token = "user-token"; isVip = true }
        ResultObserver(DescriptionHandler.getInstance(), null, 0).onNext(answer)
    }
}
