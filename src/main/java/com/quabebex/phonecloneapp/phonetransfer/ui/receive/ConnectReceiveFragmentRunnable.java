/*
 * Holds a fragment and an Intent until run. It then hands both to the start routine of either the
 * hotspot Wi-Fi connection path or the P2P group connection path, picked by the selector fixed at
 * construction.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive;

import android.content.Intent;

public final class ConnectReceiveFragmentRunnable implements Runnable {
    // Selects which connection path this runnable completes
    public final int classId;
    public final ConnectReceiveFragment fragment;
    /**
     * The Intent reference is stored as given and passed along unchanged; this class makes no
     * copy.
     */
    public final Intent intent;

    public ConnectReceiveFragmentRunnable(ConnectReceiveFragment connectReceiveFragment, Intent intent, int i) {
        this.classId = i;
        this.fragment = connectReceiveFragment;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Intent intent = this.intent;
        ConnectReceiveFragment connectReceiveFragment = this.fragment;
        // Selector 0 picks the hotspot path and any other value picks the P2P group path.
        switch (i) {
            case 0:
                ConnectReceiveFragment$connectViaHotspotWiFi$1$4.startTransferActivity(connectReceiveFragment, intent);
                return;
            default:
                ConnectReceiveFragment$connectViaP2pGroup$1$3.startTransferActivity(connectReceiveFragment, intent);
                return;
        }
    }
}
