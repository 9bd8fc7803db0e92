package ref;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource, known by its key.
 */
public final class CleanerRef extends WeakReference<Object> {
    public final Object key;

    public CleanerRef(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
