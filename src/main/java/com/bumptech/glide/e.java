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
}
