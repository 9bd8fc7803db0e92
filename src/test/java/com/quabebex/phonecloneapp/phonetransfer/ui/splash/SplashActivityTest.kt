/*
 * Robolectric tests drive the splash screen through three launch paths. With no SDK server it
 * shows a retrying toast, then a failed toast, and it stays open. With a proxy server that accepts
 * only the start call, it moves on to the guide or to home, chosen by a remote config default and
 * the showGuide preference. startProcess resets the process state before each test, and dropServer
 * removes the installed server afterwards. waitFor polls conditions while advancing the main
 * looper, because the splash reaches its outcome only after looper time passes.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.splash

import android.content.Intent
import android.os.Looper
import app.experiment.ExpApi
import app.experiment.ServiceHolder
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse
import com.quabebex.phonecloneapp.phonetransfer.ui.main.HomeActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startProcess() {
        // A new process: the SDK has not started yet (nor put in its crash handler), and the init providers run first.
        com.bumptech.glide.e.e = false
        // Cleared so the splash starts with no instance left over from an earlier test in the same
        // run.
        experiment.IndexedCallback.instance = null
        // FirebaseRemoteConfig.getInstance() in the tests needs Firebase set up, which this
        // provider does when it is created.
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
    }

    @After
    fun dropServer() {
        // Without this, a server installed by sdkServerAnswersTheStart would still be in place for
        // the next test, including the one that expects no server.
        ServiceHolder.sInstance = null
    }

    @Test
    fun withoutTheSdkServerTheSplashRetriesOnceAndStays() {
        // No server is installed here, so each start attempt fails.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Exactly two toasts, retrying and then failed, means the splash tries once more and then
        // gives up.
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals(app.getString(R.string.splash_sdk_init_retrying), ShadowToast.getTextOfLatestToast())
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(app.getString(R.string.splash_sdk_init_failed), ShadowToast.getTextOfLatestToast())
        // Nothing was started and the activity is not finishing, so the splash stays on screen.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun firstLaunchGoesSplashGuideHome() {
        sdkServerAnswersTheStart()
        // The showGuide preference is unset and the guide flag defaults to true, so the splash
        // leads to GuideActivity.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_guide_vip_v153" to "true"))

        val guideIntent = launchSplashUntilItLeaves()
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup()
        // The first click only moves to the second page (title2) and starts nothing. The second
        // click leaves the guide.
        guide.get().binding.tvGuideNextBtn.performClick()
        assertEquals(app.getString(R.string.guide_title2), guide.get().binding.tvGuideTitle.text)
        assertNull(shadowOf(app).nextStartedActivity)
        guide.get().binding.tvGuideNextBtn.performClick()

        // Home, and the pay page on top for a user without VIP (the last started comes first).
        assertEquals(PayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(guide.get().isFinishing)
        guide.destroy()
    }

    @Test
    fun laterLaunchGoesSplashHome() {
        sdkServerAnswersTheStart()
        // With showGuide already true, the guide is skipped and the splash goes straight to
        // HomeActivity.
        AppUtils.sharedPrefs.edit().putBoolean("showGuide", true).commit()

        val homeIntent = launchSplashUntilItLeaves()

        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        // show_launch_vip is "false" by default: no pay page.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Launches the splash, waits until it starts the next screen, then closes it as Android does. */
    private fun launchSplashUntilItLeaves(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next and not read a
        // second time.
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        return next!!
    }

    /** The SDK server: it accepts the start (code 0) and answers nothing else. */
    private fun sdkServerAnswersTheStart() {
        // A dynamic proxy implements all of ExpApi without writing each method. Calls are told
        // apart by method name, and any method other than startApp returns an Observable that
        // fails with IOException.
        val api = Proxy.newProxyInstance(ExpApi::class.java.classLoader, arrayOf(ExpApi::class.java)) { _, method, _ ->
            if (method.name == "startApp") Observable.just(ApiResponse<Any>().apply { code = 0 })
            else Observable.error<Any>(IOException("no server"))
        }
        // Installs the proxy as the instance the splash's SDK calls reach.
        ServiceHolder.sInstance = ServiceHolder(api, 0)
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 15 s of wall time. Reaching it does not fail the test by itself; the
        // assertions that follow report it.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each turn moves the main looper's clock forward 100 ms and runs the tasks due in
            // that window, such as a delayed retry. The 10 ms sleep lets other threads make
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
