/*
 * Checks how PaySdk.initSdk behaves when billing is unavailable under Robolectric. It expects the
 * init callback to report false and the app-launch order check callback to receive onFail with
 * code 500. Both results land in AtomicReferences, which the test polls for up to ten seconds.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaySdkTest {

    @Test
    public void initAnswersBillingUnavailable() throws InterruptedException {
        AtomicReference<Boolean> initResult = new AtomicReference<>();
        AtomicReference<Integer> launchCheckFail = new AtomicReference<>();
        PaySdk.getInstance().setAppLaunchOrderCheckCallBack(new DataCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Success is recorded as 0, so the wait still ends but the final assertion fails
                // with a value distinct from 500.
                launchCheckFail.set(0);
            }

            @Override
            public void onFail(int code, String errMsg) {
                launchCheckFail.set(code);
            }
        });

        PaySdk.getInstance().initSdk(RuntimeEnvironment.getApplication(),
                new PayInitConfig.Builder().setPaySandboxMode(false).build(),
                (success, reason) -> initResult.set(success));

        long end = System.currentTimeMillis() + 10_000;
        // Waits until both callbacks have answered, running the main looper's queued work and
        // sleeping 10 ms on each pass.
        while ((initResult.get() == null || launchCheckFail.get() == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Boolean.FALSE, initResult.get());
        // Checks that onFail ran with 500 rather than onSuccess.
        assertEquals(Integer.valueOf(500), launchCheckFail.get());
    }
}
