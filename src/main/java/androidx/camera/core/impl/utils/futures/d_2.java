/*
 * Holds a kind code, a boolean and three objects, and run() forwards them to one static method
 * chosen by the kind. Kind 0 goes to the futures helper, kind 1 to the fragment effects
 * controller, and any other value to the Crashlytics session coordinator. Fields c, d and e are
 * cast to the types each case expects.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class d_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    public final Object e;
    public final boolean b;
    public final Object c;
    public final Object d;

    /**
     * Sets kind 2, which no case names explicitly, so run() reaches the Crashlytics call through
     * the default branch.
     */
    public d_2(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, EventMetadata metadata, boolean flag) {
        this.a = 2;
        this.c = coordinator;
        this.d = event;
        this.e = metadata;
        this.b = flag;
    }

    /**
     * Field order differs from parameter order: the flag goes to b and extra to e. run() passes c,
     * d, b and e in that sequence to the chosen method.
     */
    public d_2(Object owner, Object event, boolean flag, Object extra, int kind) {
        this.a = kind;
        this.c = owner;
        this.d = event;
        this.b = flag;
        this.e = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ListenableFuture listenableFuture = (ListenableFuture) this.e;
                Futures.h((CallbackToFutureAdapter.Completer) this.c, this.d, this.b, listenableFuture);
                return;
            case 1:
                ArrayMap arrayMap = (ArrayMap) this.e;
                DefaultSpecialEffectsController.d((SpecialEffectsController.Operation) this.c, (SpecialEffectsController.Operation) this.d, this.b, arrayMap);
                return;
            default:
                EventMetadata eventMetadata = (EventMetadata) this.e;
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.c, (CrashlyticsReport.Session.Event) this.d, eventMetadata, this.b);
                return;
        }
    }
}
