/*
 * Adapts stored objects to eight callback interfaces, each of which forwards the callback's
 * arguments together with d, b and c to app or library code. Only attachCompleter,
 * onQueryPurchasesResponse and then switch on the kind, and they share one numbering. Kind 0
 * selects the default surface processor, 2 and 3 pick the Crashlytics and remote-config
 * continuations, and 6 picks the purchase-query handler; any other kind falls to each method's
 * default branch. The remaining callbacks ignore the kind and assume d, b and c hold their own
 * types, so using an instance through another interface generally fails a cast.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.bumptech.glide.e;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.hjq.permissions.permission.base.IPermission;
import com.simple.overseas.gdpr.GDPRUtil;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils.google.GooglePayManager;
import com.quabebex.phonecloneapp.phonetransfer.ui.splash.SplashViewModel;
import com.quabebex.phonecloneapp.phonetransfer.ui.splash.SplashViewModelCallback;

import app.experiment.AppUtils;
import app.permission.PermissionCallback;
import permissionresult.PermissionResultCallback;
import app.remoteconfig.RemoteConfigHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class h implements CallbackToFutureAdapter.Resolver, Continuation, OnSuccessListener, PurchasesResponseListener, SynchronizationGuard.CriticalSection, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, PermissionCallback {
    // Selects which call the switching callbacks make.
    public final int a;
    public final Object d;
    public final Object b;
    public final Object c;

    /**
     * owner goes to d, primary to b and secondary to c; the kind is stored even when the invoked
     * callback ignores it.
     */
    public h(Object owner, int kind, Object primary, Object secondary) {
        this.a = kind;
        this.d = owner;
        this.b = primary;
        this.c = secondary;
    }

    @Override // app.permission.PermissionCallback
    public final void onFinish() {
        FragmentActivity activity = (FragmentActivity) this.d;
        if (AppUtils.isActivityGone(activity)) {
            return;
        }
        PermissionResultCallback permissionResultCallback = (PermissionResultCallback) this.c;
        List list = (List) this.b;
        // Both lists are sized to the request so neither needs to grow. An empty request yields
        // two empty lists, which are still delivered.
        ArrayList grantedList = new ArrayList(list.size());
        ArrayList deniedList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            IPermission permission = (IPermission) it.next();
            // Each permission lands in exactly one list, decided by the result of r(activity,
            // false), so granted plus denied equals the input count. For three requested
            // permissions with one passing, the callback gets one granted and two denied.
            if (permission.r(activity, false)) {
                grantedList.add(permission);
            } else {
                deniedList.add(permission);
            }
        }
        permissionResultCallback.onResult(grantedList, deniedList);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 uses DefaultSurfaceProcessor; every other kind uses DualSurfaceProcessor with the
        // same dynamic range, map and completer.
        switch (this.a) {
            case 0:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) this.d, (DynamicRange) this.b, (Map) this.c, completer);
            default:
                return DualSurfaceProcessor.i((DualSurfaceProcessor) this.d, (DynamicRange) this.b, (Map) this.c, completer);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        TransportContext transportContext = (TransportContext) this.b;
        return DefaultScheduler.a((DefaultScheduler) this.d, transportContext, (EventInternal) this.c);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        RemoteConfigHelper remoteConfigHelper = (RemoteConfigHelper) this.d;
        Activity activity = (Activity) this.b;
        SplashViewModelCallback splashViewModelCallback = (SplashViewModelCallback) this.c;
        remoteConfigHelper.getClass();
        task.isSuccessful();
        // Everything before the splash callback runs only after a successful fetch; a failed task
        // goes straight to the callback.
        if (task.isSuccessful()) {
            task.getResult();
            Map<String, FirebaseRemoteConfigValue> all = RemoteConfigHelper.remoteConfig.getAll();
            for (String key : all.keySet()) {
                all.get(key).asString();
            }
            // The delayed runnable is posted only while RemoteConfigHelper.initialized is false
            // and e.k(activity) returns true. It fires 8000 ms later on the activity's main looper
            // with kind 11.
            if (!RemoteConfigHelper.initialized) {
                try {
                    if (e.k(activity)) {
                        new Handler(activity.getMainLooper()).postDelayed(new com.google.firebase.crashlytics.internal.metadata.a_2(remoteConfigHelper, activity, 11), 8000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The splash model is told true whether or not the fetch succeeded; a null callback is
        // skipped.
        if (splashViewModelCallback != null) {
            SplashViewModel.onInitConfigResult(splashViewModelCallback.model, true);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The successful result is cast to ConfigContainer and passed last, after the handler, the
        // stored task and the subscriber.
        ConfigContainer container = (ConfigContainer) obj;
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.d, (Task) this.b, (RolloutsStateSubscriber) this.c, container);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Kind 6 routes to the purchase-query handler with c as an ArrayList; any other kind
        // routes to the in-app handler.
        switch (this.a) {
            case 6:
                ArrayList arrayList = (ArrayList) this.c;
                GooglePayManager.handleQueryPurchasesResult((GooglePayManager) this.d, (DataCallback) this.b, arrayList, billingResult, list);
                return;
            default:
                List secondaryList = (List) this.c;
                GooglePayManager.handleInAppPurchasesResult((GooglePayManager) this.d, (DataCallback) this.b, secondaryList, billingResult, list);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 2 passes d as the TaskCompletionSource. Kind 3 hands tasks b and c and the incoming
        // task to FirebaseRemoteConfig, and any other kind does the same with
        // ConfigRealtimeHttpClient.
        switch (this.a) {
            case 2:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.b;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.c;
                return CrashlyticsTasks.a((TaskCompletionSource) this.d, atomicBoolean, cancellationTokenSource, task);
            case 3:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.d, (Task) this.b, (Task) this.c, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.d, (Task) this.b, (Task) this.c, task);
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        // Forwards the context, consent information and completion function unchanged; the kind is
        // not consulted.
        GDPRUtil.showConsentForm((Context) this.d, (ConsentInformation) this.b, (Function1) this.c);
    }
}
