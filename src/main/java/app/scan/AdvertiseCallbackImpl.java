/*
 * Handles the platform's result for an advertising start requested by an AdvertiseManager. Success
 * clears its advertise, service and failure counters. A failure is retried with exponential
 * backoff up to three times, except for codes that a retry cannot help.
 */
package app.scan;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import main.MainThread;
import app.ble.BluetoothScanner;

public final class AdvertiseCallbackImpl extends AdvertiseCallback {
    public final AdvertiseManager advertiseManager;

    public AdvertiseCallbackImpl(AdvertiseManager advertiseManager) {
        super();
        this.advertiseManager = advertiseManager;
    }

    @Override
    public final void onStartFailure(int i) {
        BluetoothScanner scanner = BluetoothScanner.instance;
        AdvertiseManager advertiseManager = this.advertiseManager;
        // Codes 1 and 5 are data too large and feature unsupported, so no retry is scheduled.
        if (i == 1 || i == 5) {
            advertiseManager.getClass();
            return;
        } else if (i == 3) {
            // Code 3 means advertising has already started; stopping it first lets the retry start
            // cleanly.
            try {
                if (advertiseManager.advertiser != null && !advertiseManager.lacksConnectPermission()) {
                    advertiseManager.advertiser.stopAdvertising(advertiseManager.advertiseCallback);
                }
            } catch (Exception ignored) {
            }
        }
        int i2 = advertiseManager.advertiseRetries;
        if (i2 < 3) {
            advertiseManager.advertiseRetries = i2 + 1;
            BluetoothScanner retryScanner = BluetoothScanner.instance;
            // The delay doubles per attempt: retries 0, 1 and 2 wait 1, 2 and 4 seconds, and a
            // fourth failure gets no retry.
            MainThread.postDelayed(new androidx.camera.camera2.interop.c(this, 14), (1L << i2) * 1000L);
            return;
        }
        BluetoothScanner limitScanner = BluetoothScanner.instance;
    }

    @Override
    public final void onStartSuccess(AdvertiseSettings advertiseSettings) {
        AdvertiseManager advertiseManager = this.advertiseManager;
        advertiseManager.advertiseRetries = 0;
        advertiseManager.serviceRetryCount = 0;
        advertiseManager.failureCount = 0;
        BluetoothScanner scanner = BluetoothScanner.instance;
        AdvertiseManager.Callback listener = advertiseManager.selectListener;
        if (listener != null) {
            listener.getClass();
        }
    }
}
