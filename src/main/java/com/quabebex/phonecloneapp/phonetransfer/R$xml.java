/*
 * Holds the resource ids of five XML resources as public static ints in a holder class that cannot
 * be instantiated.
 */
package com.quabebex.phonecloneapp.phonetransfer;

public final class R$xml {
    public static int backup_rules = 2132148227;
    public static int data_extraction_rules = 2132148229;
    public static int file_paths = 2132148230;
    public static int network_security_config = 2132148231;
    public static int provider_paths = 2132148232;

    private R$xml() {}
}
