/*
 * Eagerly builds RxJava's three scheduler kinds at construction: an event-loop computation
 * scheduler, a cached I/O scheduler and a new-thread scheduler. Each gets its own RxThreadFactory,
 * whose prefix names the threads it creates. A static AtomicReference can hold a holder and starts
 * empty.
 */
package app.rx.schedulers;

import java.util.concurrent.atomic.AtomicReference;

import rx.internal.schedulers.NewThreadScheduler;
import rx.plugins.RxJavaPlugins;

import rx.internal.schedulers.CachedThreadScheduler;
import rx.internal.schedulers.EventLoopsScheduler;
import rx.internal.util.RxThreadFactory;

/**
 * Holds the computation, I/O and new-thread schedulers.
 */
public final class SchedulerHolder {

    public final EventLoopsScheduler computationScheduler;

    public final CachedThreadScheduler ioScheduler;

    public final NewThreadScheduler newThreadScheduler;

    public SchedulerHolder() {
        RxJavaPlugins.getInstance().getSchedulersHook();

        computationScheduler = new EventLoopsScheduler(new RxThreadFactory("RxComputationScheduler-"));

        ioScheduler = new CachedThreadScheduler(new RxThreadFactory("RxIoScheduler-"));

        newThreadScheduler = new NewThreadScheduler(new RxThreadFactory("RxNewThreadScheduler-"));
    }

    /**
     * Starts null and nothing in this class sets it, so readers must allow for an empty reference.
     */
    public static final AtomicReference<SchedulerHolder> hook = new AtomicReference<>();
}
