package com.bumptech.glide;

import android.content.Context;

import app.experiment.SyncConfig;
import app.util.decode.ObfuscatedStringDecoder;

/**
 * Process-wide SDK state: the application context, the started flag and the event sync settings.
 */
public final class e {
    public static Context d;
    public static boolean e;
    public static SyncConfig c;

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
     * Set by the splash when the device language is Russian; the send gates then read the
     * "_by_russia" remote keys.
     */
    public static boolean b;

    /**
     * The pay type of the send buttons: 0 opens the pay page before a send, 1 sends and shows the
     * VIP badge on the button, any other value sends. VIP users always send.
     */
    public static int f() {
        return 0;
    }

    /**
     * Seconds the sender waits for the receiver's handshake, and the length of its guide countdown.
     */
    public static long g() {
        return 60L;
    }

    /**
     * Whether the screens show their feedback button.
     */
    public static boolean m() {
        return true;
    }

    /**
     * Whether the rating dialog may be offered after the first connection.
     */
    public static boolean s(Context context) {
        return true;
    }

    /**
     * Whether a first launch and the guide end on the pay page for a user without VIP.
     */
    public static boolean t() {
        return true;
    }

    /**
     * Whether this install is kept from the guide and from the audit mode: none is.
     */
    public static boolean j(Context context) {
        return false;
    }
}
