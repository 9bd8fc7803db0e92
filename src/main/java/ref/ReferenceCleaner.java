package ref;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * The resources in use, held weakly by key; a collected one leaves the map when its reference is
 * taken from the queue.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, CleanerRef> active = new HashMap<>();

    public synchronized void activate(Object key, Object resource) {
        active.put(key, new CleanerRef(key, resource, queue));
    }

    public synchronized void cleanUp(CleanerRef ref) {
        if (active.get(ref.key) == ref) {
            active.remove(ref.key);
        }
    }
}
