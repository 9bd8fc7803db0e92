package rx.internal.operators;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A subscriber that counts what its child requested and delivers that much when drained.
 */
public abstract class k_2 {
    public final AtomicLong j = new AtomicLong();

    public abstract void f();
}
