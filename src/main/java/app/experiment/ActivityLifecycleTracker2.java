/*
 * Receives application-wide activity lifecycle callbacks, logs each one with the activity
 * appended, and forwards pause and resume to a SessionTracker. Resume starts a session and then a
 * page named after the activity's class; pause reports the session duration and then ends that
 * page. Both forwardings run only while the tracker's mode is PageCollectionMode.ACTIVE.
 * Exceptions thrown by the SessionTracker calls are caught and dropped, so they do not reach the
 * caller that dispatches the lifecycle event.
 */
package app.experiment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.decode.ObfuscatedStringDecoder;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.PageCollectionMode;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {

    /**
     * Tracker whose mode field and session and page methods the pause and resume callbacks use.
     */
    public final SessionTracker owner;

    public ActivityLifecycleTracker2(SessionTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + activity);
        // nextInt(110) gives a value from 0 to 109; its decimal text, for example "7" for 7, is
        // searched for the decoded substring, and only on a hit is the decoded pattern tried.
        Random random = new Random();
        int number = random.nextInt(110);
        String numberString = String.valueOf(number);
        String search = ObfuscatedStringDecoder.decryptWithTiming("", "");
        if (numberString.contains(search)) {
            Pattern p;
            p = Pattern.compile(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            Matcher m = p.matcher(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            // The groupCount check ensures the pattern declares at least two capturing groups
            // before group(1) and group(2) are read.
            if (m.matches() && m.groupCount() >= 2) {
                String s1 = m.group(1);
                String s2 = m.group(2);
                boolean result = s1.length() > s2.length();
                kotlinx.serialization.json.internal.a_2.g(
                        "",
                        "",
                        result,
                        System.out
                );
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        SessionTracker sessionTrackerInstance = this.owner;

        Logger.d(
                ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + activity
                );
        try {
            // Duration is reported before the page ends; the page key is the activity's fully
            // qualified class name, the same one startPage receives on resume.
            if (sessionTrackerInstance.tracker != null && sessionTrackerInstance.tracker == PageCollectionMode.ACTIVE) {
                sessionTrackerInstance.reportSessionDuration();
                sessionTrackerInstance.endPage(activity.getClass().getName());
            }
        } catch (Exception e) {}
    }

    @Override
    public void onActivityResumed(Activity activity) {
        SessionTracker sessionTrackerInstance = this.owner;

        Logger.d(
                ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + activity
        );
        try {
            // startSession runs before startPage, mirroring the pause order; the activity's fully
            // qualified class name is the page key that onActivityPaused later ends.
            if (sessionTrackerInstance.tracker != null && sessionTrackerInstance.tracker == PageCollectionMode.ACTIVE) {
                sessionTrackerInstance.startSession();
                sessionTrackerInstance.startPage(activity.getClass().getName());
            }
        } catch (Exception e) {}
    }
}
