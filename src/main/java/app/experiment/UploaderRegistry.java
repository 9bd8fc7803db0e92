package app.experiment;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The event uploaders: primary for the real-time sync mode, secondary for the interval mode.
 */
public final class UploaderRegistry extends EventUploader {
    public static UploaderRegistry primaryInstance;
    public static UploaderRegistry secondaryInstance;

    private ScheduledFuture<?> sync;

    /**
     * Uploads what is stored now and then once every sync interval; a new start replaces the old.
     */
    public synchronized void start() {
        if (sync != null) {
            sync.cancel(false);
        }
        long interval = com.bumptech.glide.e.h().intervalMs;
        sync = executor.scheduleWithFixedDelay(this::scheduleUpload, 0, interval, TimeUnit.MILLISECONDS);
    }
}
