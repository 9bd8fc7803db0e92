/*
 * Opens the pay screen with the intent its start helper builds, then checks the banner and the
 * restore path without billing. The banner title must carry exactly one colour span, covering the
 * highlight string. Tapping restore must show one toast and leave the screen open with no OK
 * result and no VIP user.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewPayActivityTest {

    @Test
    fun withoutBillingTheRestoreFailsAndMakesNoVip() {
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        val activity = Robolectric.buildActivity(NewPayActivity::class.java, NewPayActivity.startPayByAbForResult(
            RuntimeEnvironment.getApplication(), "test")).setup().get()

        val title = activity.binding.tvBannerTitle.text as Spanned
        // single() fails if the title has no colour span or more than one.
        val highlight = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals(activity.getString(R.string.new_pay_banner_title_highlight),
            title.subSequence(title.getSpanStart(highlight), title.getSpanEnd(highlight)).toString())

        activity.binding.tvRestore.performClick()
        // The restore answers asynchronously, so the test waits for the toast before checking the
        // outcome.
        waitFor { ShadowToast.shownToastCount() > 0 }

        // Exactly one toast: a second message from the same failure would fail here.
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(UserHelper.isVip())
    }

    /**
     * Unlike the other tests' helpers it does not fail on timeout: after 10 s it stops and leaves
     * the next assertions to fail. Each round runs every due main-looper task, then sleeps 10 ms.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
