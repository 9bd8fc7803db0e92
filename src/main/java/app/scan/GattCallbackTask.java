/*
 * Delayed follow-ups posted by GattCallback: kind 0 starts a send if the link is still connected
 * with a payload and nothing in flight, and any other kind restarts the scan.
 */
package app.scan;

import app.ble.BluetoothScanner;

public final class GattCallbackTask implements Runnable {
    public final int kind;
    public final GattCallback callback;

    public GattCallbackTask(GattCallback gattCallback, int i) {
        this.kind = i;
        this.callback = gattCallback;
    }

    @Override
    public final void run() {
        GattCallback gattCallback = this.callback;
        switch (this.kind) {
            case 0:
                BleManager manager = gattCallback.bleManager;
                // Checking sending keeps this backup from restarting a chunk sequence that
                // discovery already began.
                if (manager.connected && manager.payload != null && !manager.sending) {
                    BluetoothScanner scanner = BluetoothScanner.instance;
                    manager.prepareAndSend();
                    return;
                }
                return;
            case 1:
                BleManager manager2 = gattCallback.bleManager;
                // Kinds 1 and 2 behave the same.
                manager2.startScan();
                return;
            default:
                BleManager manager3 = gattCallback.bleManager;
                manager3.startScan();
                return;
        }
    }
}
