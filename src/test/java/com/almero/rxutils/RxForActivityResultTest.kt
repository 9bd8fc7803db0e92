/*
 * Checks that the observable from startActivityForResult still delivers the result when the
 * activity that made the request is recreated before the result comes back. The test captures the
 * intent that was launched, recreates the activity and feeds the result to the new instance.
 */
package com.almero.rxutils

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxForActivityResultTest {
    @Test
    fun theResultArrivesAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var result: Pair<Int, Intent?>? = null
        // The subscriber keeps the pair of result code and data intent.
        startActivityForResult(controller.get(), Intent(Intent.ACTION_GET_CONTENT)).subscribe { r -> result = r }
        shadowOf(Looper.getMainLooper()).idle()
        // The request that the looper run above actually launched; its intent is what the result
        // is matched against.
        val started = shadowOf(controller.get()).nextStartedActivityForResult

        // After recreate, controller.get() is a new activity, so the result below reaches that
        // instance, not the one that subscribed.
        controller.recreate()
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The data intent is null here, so only the result code is checked.
        assertEquals(Activity.RESULT_OK, result?.first)
    }
}
