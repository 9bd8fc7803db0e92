package app.signature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one process-wide ConcurrentHashMap with raw key and value types that threads can share.
 */
public abstract class SignatureCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
