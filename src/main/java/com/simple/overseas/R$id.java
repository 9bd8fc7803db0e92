/*
 * Static integer view IDs for the elements of a native ad layout; each value is one above the
 * previous, so the eight entries form a contiguous run.
 */
package com.simple.overseas;

public final class R$id {
    private R$id() {}

    public static int native_ad_content_image_area = 2131296806;

    public static int native_ad_desc = 2131296807;

    public static int native_ad_from = 2131296808;

    public static int native_ad_image = 2131296809;

    public static int native_ad_install_btn = 2131296810;

    public static int native_ad_logo = 2131296811;

    public static int native_ad_title = 2131296812;

    public static int native_self_adlogo = 2131296813;
}
