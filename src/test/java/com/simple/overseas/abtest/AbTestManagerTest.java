/*
 * Checks that the A/B manager falls back to plan 0 for "vippage_ab_test" when the server provides
 * no plan. That plan counts as default and not as example2. The SDK is pointed at a local base
 * URL, and the init callback's flag is polled for up to 10 s while the main looper is idled.
 */
package com.simple.overseas.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.experiment.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class AbTestManagerTest {

    @Test
    public void answersTheDefaultPlanWhenTheServerGivesNone() throws InterruptedException {
        // Cleared so the manager starts without preferences held from an earlier test.
        SharedPrefs.preferences = null;
        AppSdk.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().setBaseUrl("http://127.0.0.1/").build());
        AtomicBoolean ready = new AtomicBoolean();

        AbTestManager.INSTANCE.init(() -> {
            ready.set(true);
            // The callback is a Kotlin lambda that returns Unit, so from Java it must return null.
            return null;
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!ready.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Fails here if the 10 s deadline ran out before the callback fired.
        assertTrue(ready.get());
        int plan = AbTestManager.INSTANCE.get("vippage_ab_test");
        assertEquals(0, plan);
        assertTrue(AbTestManagerKt.isDefault(plan));
        assertFalse(AbTestManagerKt.isExample2(plan));
    }
}
