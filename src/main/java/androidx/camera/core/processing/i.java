/*
 * Wraps a no-argument static call in a Runnable chosen by a kind code. run() switches on the code
 * and invokes one of twenty-one methods across camera, analytics, transport, Crashlytics and
 * Facebook SDK classes. The instance holds no other state, so every instance with the same code
 * does the same thing.
 */
package androidx.camera.core.processing;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.appsflyer.internal.AFj1rSDK;
import com.facebook.AccessTokenManager;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class i implements Runnable {
    // Selects which static call run() makes.
    public final int a;

    /**
     * Any int is accepted without a check; values outside 0 to 19 are handled by the default
     * branch of run().
     */
    public i(int kind) {
        this.a = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.j();
                return;
            case 1:
                DualSurfaceProcessor.b();
                return;
            case 2:
                AFj1rSDK.a();
                return;
            case 3:
                AccessTokenManager.c();
                return;
            case 4:
                AnalyticsUserIDStore.a();
                return;
            case 5:
                AppEventQueue.f();
                return;
            case 6:
                AppEventQueue.c();
                return;
            case 7:
                AppEventsLoggerImpl.Companion.a();
                return;
            case 8:
                UserDataStore.c();
                return;
            // Codes 9 and 10 reach two different static methods of the same lifecycle-tracker
            // class, so they are not interchangeable.
            case 9:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 10:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 11:
                ActivityLifecycleTracker.e();
                return;
            case 12:
                ActivityLifecycleTracker.a();
                return;
            case 13:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 14:
                CrashlyticsWorker.c();
                return;
            case 15:
                MetadataIndexer.a();
                return;
            // Codes 16, 17 and 18 select three distinct ModelManager methods, so neighboring codes
            // do different work.
            case 16:
                ModelManager.c();
                return;
            case 17:
                ModelManager.b();
                return;
            case 18:
                ModelManager.a();
                return;
            case 19:
                SuggestedEventsManager.a();
                return;
            // Codes 20 and above, and any negative code, run ANRDetector.a().
            default:
                ANRDetector.a();
                return;
        }
    }
}
