/*
 * Static integer resource IDs for two string entries, an app ID and a client token.
 */
package com.simple.overseas;

public final class R$string {
    private R$string() {}

    public static int facebook_app_id = 2131951801;

    public static int facebook_client_token = 2131951802;
}
