/*
 * Binds an owner, a data object and a long so that one instance can act as a
 * CallbackToFutureAdapter resolver, a SynchronizationGuard critical section or a Tasks
 * continuation. Each of these forwards the three values to a static method. Every method casts b
 * and c to its own types, so an instance built for one interface throws ClassCastException if used
 * through another.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class a_2 implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, Continuation {
    public final Object c;
    public final Object b;
    public final long a;

    /**
     * The ConfigFetchHandler form takes the long before the map but stores them in the same fields
     * as the general constructor, so then() reads the handler, timestamp and map back as expected.
     */
    public a_2(ConfigFetchHandler handler, long timestamp, HashMap hashMap) {
        this.b = handler;
        this.a = timestamp;
        this.c = hashMap;
    }

    public a_2(Object owner, Object data, long timestamp) {
        this.b = owner;
        this.c = data;
        this.a = timestamp;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d((ListenableFuture) this.b, (ScheduledExecutorService) this.c, this.a, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        TransportContext transportContext = (TransportContext) this.c;
        return Uploader.g((Uploader) this.b, transportContext, this.a);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        HashMap hashMap = (HashMap) this.c;
        return ConfigFetchHandler.e((ConfigFetchHandler) this.b, this.a, hashMap, task);
    }
}
