package rx.internal.schedulers;

import java.util.concurrent.ThreadFactory;

/**
 * A worker thread of a cached pool, with the time (System.nanoTime) at which it expires unused.
 */
public final class e extends NewThreadWorker {
    public long i;

    public e(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
