/*
 * Holds one process-wide int in a static field that is 0 until something assigns it.
 */
package app.experiment;

public final class SyncFlags {
    public static int value;
}
