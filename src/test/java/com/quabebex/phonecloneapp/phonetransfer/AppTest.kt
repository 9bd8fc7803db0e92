/*
 * Starts the manifest's Application under Robolectric and checks what it sets up: App.instance,
 * the shared preferences, the device alias, the SDK start callback, the WifiP2pManager binding in
 * the dependency injection, and the LitePal history table.
 */
package com.quabebex.phonecloneapp.phonetransfer

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.simple.overseas.utils.decodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsWithPrefsSdkDiAndHistoryDatabase() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance)

        // commit writes synchronously, so the read on the next line sees the value.
        AppUtils.sharedPrefs.edit().putBoolean("showGuide", true).commit()
        assertEquals(true, AppUtils.sharedPrefs.getBoolean("showGuide", false))
        // The device alias must equal the value stored under WIFI_DEVICE_NAME, with "" as the
        // fallback.
        assertEquals(AppConstants.deviceAlias, decodeString(AppConstants.WIFI_DEVICE_NAME, ""))

        var started: Boolean? = null
        // Waits up to ten seconds, pumping the main looper; only that the callback ran is checked,
        // not whether it reported success.
        AppSdk.start { success -> started = success }
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(started)

        // The binding must resolve in the application's context.
        assertNotNull(App.instance.di.on(App.instance as Context).direct.instance<WifiP2pManager>())

        // The query runs only if the SendFileBean table exists, and a fresh start has no rows in
        // it.
        LitePal.findBySQL("select transferTime from SendFileBean").use { assertEquals(0, it.count) }
    }
}
