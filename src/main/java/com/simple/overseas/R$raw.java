/*
 * Static integer resource ID for one raw resource, looked up by field name.
 */
package com.simple.overseas;

public final class R$raw {
    private R$raw() {}

    public static int keep = 2131886084;
}
