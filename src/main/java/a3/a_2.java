/*
 * Joins a message and any value, or two strings, with Java string concatenation. A null value is
 * appended as "null".
 */
package a3;

/**
 * String concatenation helpers.
 */
public final class a_2 {

    public static String g(Object value, String message) {
        return message + value;
    }

    public static String C(String first, String second) {
        return first + second;
    }
}
