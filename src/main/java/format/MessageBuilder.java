package format;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * StringBuilder helpers for the SDK beans' toString.
 */
public final class MessageBuilder {

    public static void appendField(StringBuilder sb, String value, char quote, String key, String iv) {
        sb.append(value).append(quote).append(ObfuscatedStringDecoder.decryptWithTiming(key, iv));
    }

    public static String appendAndFinish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendClose(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
