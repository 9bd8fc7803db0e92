/*
 * Checks, under Robolectric, that RemoteConfigHelper's fetch reports success to its callback and
 * that getConfigString then answers two keys. The test starts Firebase itself, builds a real
 * activity for the fetch, and pumps the main looper until the callback fires or ten seconds pass.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHelperTest {

    @Test
    public void answersTheDefaultsAfterTheFetch() throws InterruptedException {
        // The platform starts the manifest's FirebaseInitProvider with the process; Robolectric
        // does not, so the test does.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null until the callback runs, so the loop below can tell "no answer yet" from a false
        // result.
        AtomicReference<Boolean> fetched = new AtomicReference<>();

        RemoteConfigHelper.getInstance().fetchRemoteConfig(activity, success -> {
            fetched.set(success);
            // The callback's type returns a value, so the lambda ends with return null.
            return null;
        });
        // Waits up to ten seconds of wall time; each pass runs the tasks queued on the main
        // looper, where the callback may be posted, then sleeps 10 ms so background work can move
        // on.
        long end = System.currentTimeMillis() + 10_000;
        while (fetched.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // If the ten seconds run out the reference is still null, and this assertion fails instead
        // of the test hanging.
        assertEquals(Boolean.TRUE, fetched.get());
        // Each expected value equals the default passed in, so these hold whether the key came
        // from the fetched config or fell back to the default.
        assertEquals("false", RemoteConfigHelper.getInstance().getConfigString("show_launch_vip", "false"));
        assertEquals("2", RemoteConfigHelper.getInstance().getConfigString("show_transmission_page_ad_times", "2"));
    }
}
