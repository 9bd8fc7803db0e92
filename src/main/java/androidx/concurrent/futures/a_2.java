package androidx.concurrent.futures;

import java.io.PrintStream;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * Text helpers shared by the pay SDK's beans and checks.
 */
public final class a_2 {

    public static void B(String key, String iv, boolean print, PrintStream out) {
        if (print) {
            out.println(ObfuscatedStringDecoder.decryptWithTiming(key, iv));
        }
    }

    /**
     * The builder is changed in place, so the returned text also holds whatever the builder had
     * before.
     */
    public static String t(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String u(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String m(Class clazz, String message) {
        return message + clazz;
    }
}
