/*
 * Robolectric tests of HomeActivity. One checks that each button and navigation-header entry
 * starts its screen. The other checks that saved flags decide whether launching opens the profile
 * screen and the questionnaire dialog, and that this happens only once. Both tests start the
 * Firebase and Facebook init providers first. Flags are written with encode before the activity is
 * built.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.QuestionnaireDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.feedback.FeedBackActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.PhoneCloneActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history.TransferHistoryActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.simple.overseas.utils.encode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Before
    fun startProviders() {
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
    }

    @Test
    fun eachButtonOpensItsScreen() {
        // With first_in_app_flag false, building the activity starts nothing of its own, so each
        // intent read below comes from a click.
        encode("first_in_app_flag", false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.binding.layoutNavHeader

        // Without a VIP profile, the VIP button shows and the VIP center entry is gone.
        assertEquals(View.VISIBLE, home.binding.ivBtnVip.visibility)
        assertEquals(View.GONE, nav.tvVipCenter.visibility)
        assertEquals(home.packageManager.getPackageInfo(home.packageName, 0).versionName, nav.tvVersion.text)
        assertEquals(AppConstants.deviceAlias, nav.tvDevicename.text)

        assertEquals(PayActivity::class.java.name, opens(home, home.binding.ivBtnVip).component!!.className)
        assertEquals(TransferHistoryActivity::class.java.name, opens(home, home.binding.ivBtnHomeHistory).component!!.className)
        assertEquals(PhoneCloneActivity::class.java.name, opens(home, home.binding.llyPhoneClone).component!!.className)
        assertEquals(FileTransferActivity::class.java.name, opens(home, home.binding.llyFileTransfer).component!!.className)

        val profile = opens(home, nav.ivDeviceAvatar)
        assertEquals(PersonalInformationActivity::class.java.name, profile.component!!.className)
        // Opened from the avatar, initFlag is false, unlike the true it carries on first launch.
        assertFalse(profile.getBooleanExtra("initFlag", true))
        AppUtils.lastClickTime = 0
        assertEquals(FeedBackActivity::class.java.name, opens(home, nav.tvContact).component!!.className)
        // performClick runs the listener even on a gone view, so the hidden subscriptions entry
        // can still be checked.
        val subscriptions = opens(home, nav.tvVipCenter)
        assertEquals(Intent.ACTION_VIEW, subscriptions.action)
        assertEquals("https://play.google.com/store/account/subscriptions", subscriptions.dataString)
    }

    @Test
    fun firstLaunchOpensTheProfileAndAFirstTransferTheQuestionnaireOnce() {
        // first_in_app_flag is left unset here and the profile screen still opens, so an unset
        // flag counts as a first launch.
        encode("first_transmission_success", true)
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Advances the main looper by 200 ms so delayed posts that open the profile screen and the
        // dialog can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val profile = shadowOf(first).nextStartedActivity
        assertEquals(PersonalInformationActivity::class.java.name, profile.component!!.className)
        assertTrue(profile.getBooleanExtra("initFlag", false))
        assertTrue(ShadowDialog.getLatestDialog() is QuestionnaireDialog)

        // Clears the recorded dialogs, so the check below sees only what the second launch shows.
        ShadowDialog.reset()
        val later = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The second launch opens neither screen nor dialog, so each prompt appears only once.
        assertNull(shadowOf(later).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** Clicks the view (past the screens' quick-click guard) and answers the screen it starts. */
    private fun opens(home: HomeActivity, view: View): Intent {
        // Sleeps 600 ms of real time before each click, so the screens' quick-click guard accepts
        // it.
        Thread.sleep(600)
        view.performClick()
        return shadowOf(home).nextStartedActivity
    }
}
