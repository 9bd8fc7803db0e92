/*
 * Thin wrappers over Logger for debug and error lines. The untagged forms use a decoded tag; the
 * tagged forms put a decoded prefix in front of the caller's tag.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.utils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import app.util.decode.ObfuscatedStringDecoder;

public class PayLog {

    public static final String TAG = ObfuscatedStringDecoder.decryptWithTiming("","");

    public static void showDLog(String msg) {
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("",""), msg);
    }

    public static void showELog(String msg) {
        Logger.e(ObfuscatedStringDecoder.decryptWithTiming("",""), msg);
    }

    public static void showDLog(String tag, String msg) {
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("","") + tag, msg);
    }

    public static void showELog(String tag, String msg) {
        Logger.e(ObfuscatedStringDecoder.decryptWithTiming("","") + tag, msg);
    }
}
