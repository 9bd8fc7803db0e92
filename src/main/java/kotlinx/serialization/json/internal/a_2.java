package kotlinx.serialization.json.internal;

import java.io.PrintStream;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * Text helpers shared by the SDK's beans and checks.
 */
public final class a_2 {

    public static void g(String key, String iv, boolean print, PrintStream out) {
        if (print) {
            out.println(ObfuscatedStringDecoder.decryptWithTiming(key, iv));
        }
    }

    public static String c(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
