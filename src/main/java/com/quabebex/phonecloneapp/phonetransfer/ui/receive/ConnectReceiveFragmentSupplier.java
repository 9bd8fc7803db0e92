/*
 * Produces one of two values from the receive fragment on each invoke call, picking the static
 * factory by the selector fixed at construction. Nothing is cached here, so every invoke calls the
 * factory again.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive;

import kotlin.jvm.functions.Function0;

public final class ConnectReceiveFragmentSupplier implements Function0 {
    // Selects which value this supplier produces
    public final int classId;
    public final ConnectReceiveFragment fragment;

    public ConnectReceiveFragmentSupplier(ConnectReceiveFragment connectReceiveFragment, int i) {
        this.classId = i;
        this.fragment = connectReceiveFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        ConnectReceiveFragment connectReceiveFragment = this.fragment;
        // 0 chooses the primary factory and every other selector chooses the secondary one.
        switch (i) {
            case 0:
                return ConnectReceiveFragment.createPrimaryValue(connectReceiveFragment);
            default:
                return ConnectReceiveFragment.createSecondaryValue(connectReceiveFragment);
        }
    }
}
