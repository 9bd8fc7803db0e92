package app.experiment;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event.EventParams;

/**
 * Stores one event in the local database; mode 1 also asks the uploader to send at once, mode 0
 * leaves it to the periodic sync.
 */
public final class EventUploadTask implements Runnable {
    public final EventUploader uploader;
    public final String eventName;
    public final EventParams eventParams;
    public final int mode;

    public EventUploadTask(EventUploader uploader, String eventName, EventParams eventParams, int mode) {
        this.uploader = uploader;
        this.eventName = eventName;
        this.eventParams = eventParams;
        this.mode = mode;
    }

    @Override
    public void run() {
        String json = EventUploader.buildEventJson(eventName, eventParams);
        if (json != null) {
            LocalDatabaseLogger.getInstance().saveLog(json);
        }
        if (mode == 1) {
            uploader.scheduleUpload();
        }
    }
}
