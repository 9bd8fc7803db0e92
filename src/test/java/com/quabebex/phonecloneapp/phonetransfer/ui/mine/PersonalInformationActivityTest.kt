/*
 * Sets the alias and avatar on the personal information screen as a user would: type text, tap an
 * avatar row, then press Done. It then expects the shared constants to hold the trimmed alias and
 * the tapped position, and the screen to be finishing.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine

import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalInformationActivityTest {

    @Test
    fun savesTheAliasAndTheChosenAvatar() {
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        val activity = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()

        activity.binding.editText.setText("  Kitchen tablet ")
        // Idling lets the list lay out its rows, so position 5 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        activity.binding.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // "  Kitchen tablet " is expected back without its surrounding spaces.
        assertEquals("Kitchen tablet", AppConstants.deviceAlias)
        assertEquals(5, AppConstants.deviceAvatar)
        assertTrue(activity.isFinishing)
    }
}
