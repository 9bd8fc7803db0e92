/*
 * Joins strings in order into a new StringBuilder that the caller can keep appending to. A null
 * part is appended as "null".
 */
package app.text;

public final class MessageBuilder {

    public static StringBuilder concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
