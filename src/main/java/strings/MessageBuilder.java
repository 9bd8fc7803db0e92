package strings;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * StringBuilder helpers for the SDK's toString and name building.
 */
public final class MessageBuilder {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void appendAll(StringBuilder sb, String value, char quote, String key, String iv) {
        sb.append(value).append(quote).append(ObfuscatedStringDecoder.decryptWithTiming(key, iv));
    }
}
