/*
 * Turns logging on or off from the debug flag in AppConfig, and when it is on, splits each message
 * into slices of at most 2000 characters that go one by one to logLevel with a numeric level. The
 * i, d and e methods differ only in the level they pass. The one-argument d and e overloads first
 * get a tag from decryptWithTiming and then take the two-argument path. All state is static, so
 * every caller in the process shares one TAG and one on/off check.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.AppConfig;

import kotlinx.serialization.json.internal.a_2;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;

public class Logger {
    // TAG 这里简单将这个静态常量做混淆处理
    public final static String TAG;
    /**
     * Level codes carried through maxStringLog to logLevel: e passes 3, d passes 1 and i passes 0.
     */
    private final static int LOG_LEVEL_ERROR = 3;
    private final static int LOG_LEVEL_DEBUG = 1;
    private final static int LOG_LEVEL_INFO = 0;
    static {
        String str = "";
        String val = "";
        TAG = ObfuscatedStringDecoder.decryptWithTiming(str, val);
    }

    public static void i(String tag, String content) {
        if (isEnableLog()) {
            Logger.maxStringLog(LOG_LEVEL_INFO, tag, content);
        }
    }

    public static void d(String content) {
        // The tag comes from a fresh decryptWithTiming call each time, not from TAG.
        d(ObfuscatedStringDecoder.decryptWithTiming("", ""), content);
    }

    public static void d(String tag, String content) {
        if (isEnableLog()) {
            Logger.maxStringLog(LOG_LEVEL_DEBUG, tag, content);
        }
    }

    public static void e(String errorContent) {
        e(ObfuscatedStringDecoder.decryptWithTiming("", ""), errorContent);
    }

    public static void e(String tag, String errorContent) {
        if (isEnableLog()) {
            Logger.maxStringLog(LOG_LEVEL_ERROR, tag, errorContent);
        }
    }

    private static void logLevel(int logLevel, String tag, String content) {

    }

    /**
     * The result comes only from AppConfig.isIsDebug(), read first; none of the StringBuilder
     * steps after it reassign isEnableLog.
     */
    public static boolean isEnableLog() {
        boolean isEnableLog = AppConfig.isIsDebug();
        StringBuilder localStringBuilder = new StringBuilder(d_2.i(12));
        if (localStringBuilder.length() > d_2.h()) {
            AppUtils.appendAndTrim(localStringBuilder.reverse(), "", "");
            char alp1 = 'a';
            char rpla = 'x';
            String substring = localStringBuilder.toString().substring(0, 5);
            substring.replace(rpla, alp1);
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            e.i("", "", substring, new StringBuilder());
        }
        return isEnableLog;
    }

    // Logs the content in chunks of at most 2000 characters
    private static void maxStringLog(int logLevel, String tag, String content) {
        int seed = c.i(67) & 0x6180;
        int rotated = seed >> 7 | seed << 1;
        boolean matched = (rotated & 0x181e) == 21730;
        if (matched) {
            boolean bo = true;
            if ((rotated & 41) == 5) {
                bo = false;
            }
            if (bo) {
                a_2.g("", "", !bo & !matched | matched & bo, System.out);
            }
        }
        // A null tag or null content logs nothing. Empty content also logs nothing, because the
        // loop condition fails at once.
        if ((content != null) && (tag != null)) {
            final int maxEight = 2000;
            int end = Math.min(content.length(), maxEight);
            int start = 0;

            StringBuilder sb = new StringBuilder();
            // Example: 4500 characters gives slices 0-2000, 2000-4000 and 4000-4500, so logLevel
            // is called three times. end is clamped, so the last slice never runs past the string.
            while (start < content.length()){
                sb.append(content, start, end);
                logLevel(logLevel, tag, sb.toString());
                // Clearing the builder means each call carries only its own slice, not the whole
                // text read so far.
                sb.setLength(0);
                start = end;
                end = Math.min(start + maxEight, content.length());
            }
        }
    }
}
