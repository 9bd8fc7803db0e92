/*
 * Runs one of three PhoneCloneActivity actions when invoked through Kotlin's no-argument function
 * type and returns that action's result. Selector 0 starts clone selection, selector 1 starts the
 * receive screen, and any other value requests VPN settings.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange;

import kotlin.jvm.functions.Function0;

public final class PhoneCloneSupplier implements Function0 {

    public final int selector;
    public final PhoneCloneActivity activity;

    public PhoneCloneSupplier(PhoneCloneActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PhoneCloneActivity.startCloneSelect(this.activity);
            case 1:
                return PhoneCloneActivity.startReceiveScreen(this.activity);
            default:
                return PhoneCloneActivity.onVpnSettingsRequested(this.activity);
        }
    }
}
