/*
 * Static integer resource ID for a single layout, looked up by field name.
 */
package com.simple.overseas;

public final class R$layout {
    private R$layout() {}

    public static int layout_native_ad_item = 2131493000;
}
