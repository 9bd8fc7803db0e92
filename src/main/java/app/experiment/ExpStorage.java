/*
 * Holds one process-wide mode number in a static field that starts at 0.
 */
package app.experiment;

public final class ExpStorage {
    public static int MODE;
}
