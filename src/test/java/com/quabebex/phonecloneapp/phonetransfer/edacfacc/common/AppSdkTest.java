/*
 * Checks that AppSdk.start reports false through its callback when no profile comes back. The base
 * URL points at the loopback address, and the test polls until the callback runs or ten seconds
 * pass.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.experiment.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppSdkTest {

    @Test
    public void startAnswersFalseWhenTheServerGivesNoProfile() throws InterruptedException {
        SharedPrefs.preferences = null;
        AppSdk.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().setBaseUrl("http://127.0.0.1/").build());
        // Stays null until the callback fires, so the loop can tell 'no answer yet' apart from
        // false.
        AtomicReference<Boolean> started = new AtomicReference<>();

        AppSdk.start(started::set);
        long end = System.currentTimeMillis() + 10_000;
        // Each pass runs whatever is queued on the main looper, then sleeps 10 ms of real time so
        // work on other threads can progress. The loop gives up after ten seconds, and the
        // assertion then sees null.
        while (started.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Boolean.FALSE, started.get());
    }
}
