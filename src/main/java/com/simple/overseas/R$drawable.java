/*
 * Static integer resource ID for a single drawable, looked up by field name.
 */
package com.simple.overseas;

public final class R$drawable {
    private R$drawable() {}

    public static int ic_ad_logo_1 = 2131165433;
}
