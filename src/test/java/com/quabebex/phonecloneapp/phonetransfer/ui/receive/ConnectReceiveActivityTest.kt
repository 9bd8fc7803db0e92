/*
 * Tests the receive screen on the new phone along two paths. In the first, a real P2P sender binds
 * on the lan.address host and its hotspot QR code is turned into a PGM image for the camera. The
 * screen scans it and the test answers the screen's network request, then checks that the
 * handshake carries this device's alias and avatar. A transfer request must then open the transfer
 * screen as server. The second feeds a Wi-Fi Direct peer broadcast, then BLE write requests to the
 * advertised GATT server, and expects the peer listed only once the message names it.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.widget.TextView
import app.ble.BluetoothScanner
import app.scan.AdvertiseManager
import com.quabebex.phonecloneapp.phonetransfer.R
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.garsadex.transfer.transferproto.p2pconn.P2pConnection
import com.garsadex.transfer.transferproto.p2pconn.bindSuspend
import com.garsadex.transfer.transferproto.p2pconn.transferFileSuspend
import com.garsadex.transfer.transferproto.p2pconn.waitHandshaking
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferActivity
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity.Companion.isServer
import com.x.mylibrary.conn.ui.activity.FileTransportsFragmentActivity.Companion.remoteInfo
import com.x.mylibrary.logs.AndroidLog
import com.x.mylibrary.util.HotspotQrCode
import com.x.mylibrary.util.LocalHotspotManager
import java.io.File
import java.net.InetAddress
import java.time.Duration
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectReceiveActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startProviders() = startInitProviders()

    @After
    fun clearCamera() {
        // Removes the image path set by showToBackCamera, so a later test's camera does not see an
        // old code.
        System.clearProperty("camera.image")
    }

    @Test
    fun scannedQrCodeJoinsTheSenderAndItsTransferRequestOpensTheTransferScreen() {
        // The sender as it shows its code: bound on the hotspot address, named "alias|avatar".
        val sender = P2pConnection("Sender|2", AndroidLog)
        // Bound before the screen opens, so the receiver has something to connect to once it joins
        // the network.
        runBlocking { sender.bindSuspend(InetAddress.getByName(LAN)) }
        // The code carries the network name, passphrase, LAN address, alias and avatar; the !!
        // fails the test if generation returns null.
        val code = HotspotQrCode.generate(LocalHotspotManager.HotspotInfo("AndroidShare_1", "secret12", LAN), "Sender", 2)!!
        showToBackCamera(app, code)

        val controller = Robolectric.buildActivity(ConnectReceiveActivity::class.java).setup()
        try {
            // After scanning, the screen requests the hotspot network; answering with a validated
            // network lets it connect to the sender.
            joinRequestedWifi(app)
            // Bounded at 20 s, so a receiver that never connects fails instead of hanging.
            val handshake = runBlocking { withTimeout(20_000) { sender.waitHandshaking() } }
            // The receiver names itself from the shared constants in the same "alias|avatar" form.
            assertEquals("${AppConstants.deviceAlias}|${AppConstants.deviceAvatar}", handshake.remoteDeviceName)

            runBlocking { sender.transferFileSuspend() }
            val shadow = shadowOf(controller.get())
            // Peeking does not consume the intent, so the following nextStartedActivity still
            // returns it.
            idleUntil { shadow.peekNextStartedActivity() != null }
            val intent = shadow.nextStartedActivity
            assertEquals(TransferActivity::class.java.name, intent.component?.className)
            assertTrue(intent.isServer)
            // The sender's name followed by "|0".
            assertEquals("Sender|2|0", intent.remoteInfo)
        } finally {
            sender.closeConnectionIfActive()
            // Not destroyed: Robolectric's WifiP2pManager has no cancelConnect, which onDestroy calls.
            controller.pause().stop()
        }
    }

    @Test
    fun senderFoundOverWifiDirectIsListedWithTheNameItsBleMessageGives() {
        // Bluetooth on, the LE feature and the connect and advertise grants are what lets the
        // screen start its GATT server, which AdvertiseManager then holds.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        val controller = Robolectric.buildActivity(ConnectReceiveActivity::class.java).setup()
        try {
            val list = controller.get().supportFragmentManager.fragments.filterIsInstance<ConnectReceiveFragment>()
                .single().binding.layoutSearchList.rvDevice
            // The sender's phone turns up in a Wi-Fi Direct scan: not listed before its BLE message.
            app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION).putExtra(
                WifiP2pManager.EXTRA_P2P_DEVICE_LIST,
                WifiP2pDeviceList(arrayListOf(WifiP2pDevice().apply { deviceName = "Pixel 7"; deviceAddress = "02:00:00:00:00:01" }))
            ))
            idleUntil { true }
            // The Wi-Fi Direct peer alone adds no row.
            assertEquals(0, list.adapter!!.itemCount)

            // Its message "wifiName|alias|avatar#" comes in chunks written to the receiver's characteristic.
            val server = shadowOf(AdvertiseManager.instance!!.gattServer)
            // Built locally with the scanner's UUID and write property, to stand for the
            // characteristic the sender writes to.
            val characteristic = BluetoothGattCharacteristic(BluetoothScanner.CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("02:00:00:00:00:02")
            // Joined, the chunks give "Pixel 7|Alice|3#": the Wi-Fi name matches the peer's
            // deviceName, and the alias "Alice" is what the row must show.
            listOf("Pixel 7|Al", "ice|3#").forEach {
                // Request id 1, not a prepared write, response needed, offset 0.
                server.notifyOnCharacteristicWriteRequest(device, 1, characteristic, false, true, 0, it.toByteArray())
            }
            // Polls until the first row's name text reads "Alice", then checks there is exactly
            // one row.
            idleUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.item_device_name)?.text?.toString() == "Alice" }
            assertEquals(1, list.adapter!!.itemCount)
        } finally {
            // Paused and stopped but not destroyed, as in the first test.
            controller.pause().stop()
        }
    }

    companion object {
        /** This machine, as the lan.address setting names it for the hotspot code. */
        val LAN: String = System.getProperty("lan.address")!!

        /** The analytics the screens report to start with the process, as on a device. */
        fun startInitProviders() {
            // Frames wait for the clock, which the tests move on with real time: the screens'
            // endless animations would otherwise run it ahead, past their timeouts.
            ShadowChoreographer.setPaused(true)
            Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
            Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        }

        /**
         * Polls for up to 30 s of real time and throws IllegalStateException "timed out" when the
         * deadline passes. A condition that already holds returns at once without idling. Each
         * round moves the main looper 20 ms ahead, running tasks due by then, and sleeps 20 ms of
         * real time, so the looper clock stays roughly in step with the wall clock.
         */
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }

        /** A back camera with its permission granted, looking at the code (a grey PGM image). */
        fun showToBackCamera(context: Context, code: Bitmap) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            // A single camera with id "0", facing back.
            shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            // One byte per pixel in row order: index i is pixel (i % width, i / width), e.g. with
            // width 100, i = 205 is (5, 2). Black becomes 0; any other colour becomes -1, which as
            // an unsigned byte is 255, white.
            val grey = ByteArray(code.width * code.height) { i ->
                if (code.getPixel(i % code.width, i / code.width) == Color.BLACK) 0 else -1
            }
            val image = Files.createTempFile("code", ".pgm").toFile()
            // Binary PGM: "P5", width and height, maximum value 255, then the raw grey bytes.
            image.writeBytes("P5\n${code.width} ${code.height}\n255\n".toByteArray() + grey)
            // The image path is passed through a system property, which the @After method clears.
            System.setProperty("camera.image", image.path)
        }

        /** Answers the hotspot network request as the system does once the Wi-Fi is joined. */
        fun joinRequestedWifi(context: Context) {
            val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
            // Waits until the screen has registered its network callback.
            idleUntil { connectivity.networkCallbacks.isNotEmpty() }
            // A validated capability, as the system reports once the network works.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Copied with toList, so callbacks that register or unregister during delivery do not
            // disturb the loop; all of them get the same network 1.
            connectivity.networkCallbacks.toList().forEach {
                it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities)
            }
        }
    }
}
