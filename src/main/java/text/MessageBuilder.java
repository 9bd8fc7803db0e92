package text;

import app.util.decode.ObfuscatedStringDecoder;

/**
 * StringBuilder helpers for the pay beans' toString and the BLE log lines.
 */
public final class MessageBuilder {

    public static void appendQuoted(StringBuilder sb, String value, char quote, String key, String iv) {
        sb.append(value).append(quote).append(ObfuscatedStringDecoder.decryptWithTiming(key, iv));
    }

    public static void appendQuotedField(StringBuilder sb, String value, char quote, String key, String iv) {
        sb.append(value).append(quote).append(ObfuscatedStringDecoder.decryptWithTiming(key, iv));
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * The message format (one %s for the peer) of a failed BLE status.
     */
    public static String describeError(int status, String prefix) {
        return prefix + status;
    }
}
