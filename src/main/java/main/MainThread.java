package main;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, where the BLE callbacks (binder threads) post their follow-ups.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
