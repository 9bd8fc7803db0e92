/*
 * Checks that the permission screen's Next button finishes with RESULT_OK only once every
 * requirement holds. Before the screen opens, every needed grant except fine location is given,
 * Bluetooth and Wi-Fi are on and shared storage exists, so Next must leave it open. Tapping the
 * location row starts an activity for a result. The test grants location and answers that request
 * with OK, after which Next finishes the screen with OK.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.psermissions

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.wifi.WifiManager
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionRequestActivityTest {

    @Test
    fun nextAnswersOkOnceTheRowsAreGranted() {
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(
            Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
        // Bluetooth and Wi-Fi are switched on because they are requirements as well as the runtime
        // permissions.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)!!.isWifiEnabled = true
        ShadowEnvironment.addExternalDir("sdcard") // a device has its shared storage; Robolectric starts without
        val activity = Robolectric.buildActivity(PermissionRequestActivity::class.java).setup().get()

        // Location is still missing: Next stays on the screen.
        activity.binding.btnPermissionNext.performClick()
        // One missing requirement is enough to keep the screen open and set no result.
        assertFalse(activity.isFinishing)

        // The location row asks Android; the user grants it.
        activity.binding.firstPermissionItem.root.performClick()
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The intent the row started is answered with OK, as on returning from Android's prompt,
        // so the screen checks its rows again.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

        activity.binding.btnPermissionNext.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
