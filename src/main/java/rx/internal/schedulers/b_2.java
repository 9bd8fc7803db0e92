package rx.internal.schedulers;

import java.util.concurrent.ConcurrentLinkedQueue;

import rx.subscriptions.CompositeSubscription;

/**
 * A pool of cached workers: the idle ones wait in c, oldest first, until they expire; d holds
 * every worker and stops those removed from it.
 */
public final class b_2 {
    public final ConcurrentLinkedQueue<e> c = new ConcurrentLinkedQueue<>();
    public final Workers d = new Workers();

    public static final class Workers {
        public final CompositeSubscription all = new CompositeSubscription();

        public void b(e worker) {
            all.remove(worker);
        }
    }
}
