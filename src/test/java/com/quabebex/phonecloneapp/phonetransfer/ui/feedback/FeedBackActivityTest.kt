/*
 * Drives FeedBackActivity's send and back buttons. A mail app that handles SENDTO intents with the
 * mailto scheme is first registered with the shadow package manager. Text that is too short only
 * shows the input-limit toast and starts nothing. A chosen tag plus longer text starts an activity
 * whose EXTRA_INTENT holds the mail, with the numbered tag and the content in its body. The
 * toolbar's back button then finishes the activity.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.feedback

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageButton
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @Test
    fun refusesShortTextAndOtherwiseSendsTheMail() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Registers a component, then gives it an intent filter matching SENDTO with the mailto
        // scheme, so a mail intent can resolve to it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })

        activity.binding.editFeedback.setText(" five ")
        activity.binding.sendButton.performClick()
        assertEquals(activity.getString(R.string.feedback_input_limit), ShadowToast.getTextOfLatestToast())
        // No started activity shows the short text stopped the send before any mail intent was
        // built.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Child 1 is the second tag in the flow layout, which is why the body is expected to start
        // with the feedback_tag_2 string numbered 1.
        activity.binding.flowLayout.getChildAt(1).performClick()
        activity.binding.editFeedback.setText("The transfer stops halfway")
        AppUtils.spareTime = 0 // past the 500 ms that a second tap must wait
        activity.binding.sendButton.performClick()

        // The started intent carries the mail intent in EXTRA_INTENT, so the mail is read from
        // there rather than from the started intent itself.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The expected body starts with the numbered tag and a full stop, then three line breaks,
        // then Content: followed by the typed text.
        assertTrue(body, body.startsWith("1." + activity.getString(R.string.feedback_tag_2) + ".\n\n\nContent:The transfer stops halfway"))

        val toolBar = activity.binding.toolBar
        // The toolbar's navigation button is its only ImageButton child; single() fails if there
        // are none or several.
        val back = (0 until toolBar.childCount).map { toolBar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        assertFalse(activity.isFinishing)
        back.performClick()
        // isFinishing becoming true shows the back click finished the activity.
        assertTrue(activity.isFinishing)
    }
}
