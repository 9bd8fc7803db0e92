/*
 * Shares one scanner object that hands a payload string to the shared BleManager instance and
 * starts or stops its BLE scan. start runs only when the device reports the LE hardware feature
 * and the default adapter is enabled. It then reuses BleManager.instance, stores the payload, and
 * either reconnects the manager or gives it the context and the adapter's LE scanner before
 * calling startScan. stop works through the same scanCallback reference that start sets.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.scan.AdvertiseManager;
import app.scan.BleManager;

import java.util.UUID;

public final class BluetoothScanner {
    public static final UUID SERVICE_UUID = UUID.fromString("11100000-0000-0000-0000-000000000000");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("12130000-0000-0000-0000-000000000000");
    public AdvertiseManager scanClient;
    public BleManager scanCallback;
    public static BluetoothScanner instance;

    /**
     * Returns false on devices with no default adapter, where getDefaultAdapter returns null, as
     * well as when the adapter is switched off.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public final void stop() {
        // When Bluetooth is off, the scan and GATT calls are skipped and only the reference is
        // dropped; after a successful stop the reference is kept.
        if (this.scanCallback != null && isBluetoothEnabled()) {
            this.scanCallback.stopScan();
            this.scanCallback.disconnectGatt();
        } else {
            this.scanCallback = null;
        }
    }

    public final void start(Context context, String infiltrationId) {
        boolean hasBluetooth = context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
        boolean bluetoothIsEnabled = isBluetoothEnabled();
        if (hasBluetooth && bluetoothIsEnabled) {
            if (BleManager.instance == null) {
                BleManager.instance = new BleManager();
            }
            BleManager bleManager = BleManager.instance;
            this.scanCallback = bleManager;
            bleManager.payload = infiltrationId;
            BleManager bleManager2 = this.scanCallback;
            // A connected manager only gets reconnect; an unconnected one is given the context and
            // LE scanner first; startScan runs in both cases.
            if (bleManager2.connected) {
                bleManager2.reconnect();
            } else {
                bleManager2.context = context;
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                bleManager2.leScanner = defaultAdapter.getBluetoothLeScanner();
            }
            this.scanCallback.startScan();
        }
    }

    /**
     * Creates the object on the first call; later calls return that same object.
     */
    public static BluetoothScanner getInstance() {
        if (instance == null) {
            instance = new BluetoothScanner();
        }
        return instance;
    }
}
