/*
 * Static one-call wrappers over platform APIs: registering a broadcast receiver with or without a
 * sender permission, reading a render-process-gone detail, getting or creating a notification
 * channel, formatting a zoned time, and clipping a canvas.
 */
package androidx.test.runner;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.webkit.RenderProcessGoneDetail;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class a_2 {
  public static void B(
      Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
    // Only senders holding the named permission can deliver to the receiver, and the null
    // scheduler runs onReceive on the main thread.
    context.registerReceiver(
        receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
  }

  public static void C(RenderProcessGoneDetail detail) {
    detail.rendererPriorityAtExit();
  }

  public static NotificationChannel d(NotificationManager manager) {
    return manager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static NotificationChannel f(String name) {
    // Uses the same channel id that d looks up; importance 4 is IMPORTANCE_HIGH.
    return new NotificationChannel("com.google.android.gms.availability", name, 4);
  }

  public static String m(ZonedDateTime time) {
    return time.format(DateTimeFormatter.ISO_DATE_TIME);
  }

  public static void t(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
    context.registerReceiver(receiver, filter, flags);
  }

  public static void u(Canvas canvas, RectF rect) {
    canvas.clipOutRect(rect);
  }

  public static void w(RenderProcessGoneDetail detail) {
    detail.didCrash();
  }
}
