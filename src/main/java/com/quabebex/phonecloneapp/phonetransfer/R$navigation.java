/*
 * Holds int handles for two navigation graph resources, numbered consecutively from 0x7f100000.
 */
package com.quabebex.phonecloneapp.phonetransfer;

public final class R$navigation {
    public static int nav_clone_file_transfer=0x7f100000;
    public static int nav_file_transfer=0x7f100001;

    private R$navigation() {
    }
}
