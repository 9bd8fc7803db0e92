package androidx.camera.camera2.interop;

import app.scan.AdvertiseCallbackImpl;
import app.scan.BleManager;

/**
 * The BLE retries posted to the main thread: 13 sends the sender's payload again once its GATT
 * service shows; 14 restarts the receiver's advertising after a failure.
 */
public final class c implements Runnable {
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
                ((BleManager) this.target).prepareAndSend();
                return;
            default:
                ((AdvertiseCallbackImpl) this.target).advertiseManager.startAdvertising();
        }
    }
}
