package a1;

/**
 * The digits of a hexadecimal string, in order.
 */
public final class CharTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
