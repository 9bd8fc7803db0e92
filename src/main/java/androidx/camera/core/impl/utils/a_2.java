/*
 * Packs one deferred call into a Runnable. The object stores a kind code and two objects, and
 * run() casts both objects to the types that kind expects, then passes them to a single static
 * method of the owning library class. The general constructor puts its first object in b and its
 * second in c. The DispatchQueue constructor fixes kind 9 and stores the queue in c and the
 * runnable in b. All fields are final, so one instance repeats the same call each time it runs.
 * Objects that do not match their kind fail with ClassCastException inside run().
 */
package androidx.camera.core.impl.utils;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.billingclient.api.Purchase;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.MainThreadCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.MainThreadListCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.PayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;

public final class a_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    /**
     * Second operand of the call, cast according to the kind, for example a CountDownLatch for
     * kind 0 or a Throwable for kind 4.
     */
    public final Object c;
    /**
     * First operand of the call, cast according to the kind; for kind 9 it holds the Runnable
     * rather than the queue.
     */
    public final Object b;

    /**
     * Fixes kind 9 and stores the queue in c, matching how case 9 reads it. Passing the same two
     * objects to the general constructor as (queue, runnable, 9) would swap them and make run()
     * throw ClassCastException.
     */
    public a_2(DispatchQueue queue, Runnable runnable) {
        this.a = 9;
        this.c = queue;
        this.b = runnable;
    }

    /**
     * General form: target goes to b and argument to c. For kind 0 a caller passes (runnable,
     * latch, 0), and case 0 then hands Threads.a the runnable first and the latch second.
     */
    public a_2(Object target, Object argument, int kind) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                CountDownLatch countDownLatch = (CountDownLatch) this.c;
                Threads.a((Runnable) this.b, countDownLatch);
                return;
            case 1:
                DualSurfaceProcessor.g((DualSurfaceProcessor) this.b, (SurfaceRequest) this.c);
                return;
            case 2:
                DualSurfaceProcessor.f((DualSurfaceProcessor) this.b, (SurfaceOutput) this.c);
                return;
            case 3:
                AudioSource.d((AudioSource) this.b, (BufferProvider) this.c);
                return;
            // Unlike cases 3, 5 and 6, b holds the callback and c the error, so the callback is
            // the first argument passed.
            case 4:
                AudioSource.c((AudioSource.AudioSourceCallback) this.b, (Throwable) this.c);
                return;
            case 5:
                AudioSource.f((AudioSource) this.b, (CallbackToFutureAdapter.Completer) this.c);
                return;
            case 6:
                AudioSource.i((AudioSource) this.b, (AudioSource.AudioSourceCallback) this.c);
                return;
            case 7:
                ViewTransition.a((ViewTransition) this.b, (View[]) this.c);
                return;
            case 8:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.b, (Typeface) this.c);
                return;
            case 9:
                DispatchQueue.a((DispatchQueue) this.c, (Runnable) this.b);
                return;
            case 10:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.b, (Context) this.c);
                return;
            case 11:
                MainThreadCallback.notifySuccess((DataCallback) this.b, (String) this.c);
                return;
            case 12:
                MainThreadListCallback.notifyListSuccess((DataCallback) this.b, (List) this.c);
                return;
            case 13:
                PayManager.handleJsonArray((PayManager) this.b, (JSONArray) this.c);
                return;
            case 14:
                PayManager.handlePurchase((PayManager) this.b, (Purchase) this.c);
                return;
            case 15:
                AccessTokenManager.e((AccessTokenManager) this.b, (AccessToken.AccessTokenRefreshCallback) this.c);
                return;
            // Here b is the Context and c a String, the reverse of cases 22, 24 and 27, where b is
            // the String.
            case 16:
                FacebookSdk.d((Context) this.b, (String) this.c);
                return;
            case 17:
                GraphRequest.Companion.a((ArrayList) this.b, (GraphRequestBatch) this.c);
                return;
            case 18:
                ProgressOutputStream progressOutputStream = (ProgressOutputStream) this.c;
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) this.b, progressOutputStream);
                return;
            case 19:
                AppEventQueue.d((AccessTokenAppIdPair) this.b, (AppEvent) this.c);
                return;
            case 20:
                SessionEventsState sessionEventsState = (SessionEventsState) this.c;
                AppEventQueue.a((AccessTokenAppIdPair) this.b, sessionEventsState);
                return;
            case 21:
                AppEventsLoggerImpl appEventsLoggerImpl = (AppEventsLoggerImpl) this.c;
                AppEventsLoggerImpl.Companion.b((Context) this.b, appEventsLoggerImpl);
                return;
            case 22:
                CodelessLoggingEventListener.a((String) this.b, (Bundle) this.c);
                return;
            case 23:
                ViewIndexer.b((ViewIndexer) this.b, (ViewIndexer$schedule$indexingTask$1) this.c);
                return;
            case 24:
                ViewIndexer viewIndexer = (ViewIndexer) this.c;
                ViewIndexer.a((String) this.b, viewIndexer);
                return;
            case 25:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.c;
                Task.Companion.b((ScheduledFuture) this.b, taskCompletionSource);
                return;
            case 26:
                LoginButton.b((LoginButton) this.b, (FetchedAppSettings) this.c);
                return;
            case 27:
                LoginButton loginButton = (LoginButton) this.c;
                LoginButton.c((String) this.b, loginButton);
                return;
            case 28:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.b, (JobParameters) this.c);
                return;
            // Any kind outside 0 through 28 ends here, so an out-of-range code is not rejected. It
            // runs the RemovalListeners call with b and c cast to RemovalListener and
            // RemovalNotification.
            default:
                RemovalListeners.a((RemovalListener) this.b, (RemovalNotification) this.c);
                return;
        }
    }
}
