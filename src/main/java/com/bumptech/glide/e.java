package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;

import app.experiment.SyncConfig;
import app.util.decode.ObfuscatedStringDecoder;

/**
 * Process-wide SDK state: the application context, the started flag and the event sync settings.
 */
public final class e {
    public static Context d;
    public static boolean e;
    public static SyncConfig c;
    /** The device's language is Russian (set at start), which picks the "_by_russia" remote keys. */
    public static boolean b;

    public static SyncConfig h() {
        if (c == null) {
            c = new SyncConfig();
        }
        return c;
    }

    public static void i(String key, String iv, String text, StringBuilder sb) {
        sb.append(text).append(ObfuscatedStringDecoder.decryptWithTiming(key, iv));
    }

    /**
     * The ad switch: the app carries no ad network, so it stays off.
     */
    public static int e() {
        return 0;
    }

    /**
     * Where sending meets the pay page: 0 before every send of a non-VIP user (1 would show the
     * ad badge on the send button, which needs an ad network; other values send freely).
     */
    public static int f() {
        return 0;
    }

    /** Seconds the sender waits for a receiver's handshake. */
    public static long g() {
        return 60L;
    }

    /** The feedback entry shows in the title bars. */
    public static boolean m() {
        return true;
    }

    /** The rating dialog may show: only where the Play Store, which takes the rating, is installed. */
    public static boolean s(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
