/*
 * Static integer resource IDs for three color entries, looked up by field name.
 */
package com.simple.overseas;

public final class R$color {
    private R$color() {}

    public static int black = 2131034153;

    public static int translation = 2131034941;

    public static int white = 2131034969;
}
