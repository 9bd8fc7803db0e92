/*
 * Runs the receiving side of the BLE exchange. start checks the adapter, its power and the connect
 * permission, builds connectable advertising settings and data, then calls startAdvertising.
 * startAdvertising opens or reuses one GATT server and installs a fresh service in it. stop ends
 * advertising and closes the server. A non-null gattServer marks the manager as running, which
 * isRunning reads.
 */
package app.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.HashSet;

import app.ble.BluetoothScanner;

/**
 * The receiving side of the BLE exchange: a GATT server with one writable characteristic,
 * advertised under BluetoothScanner.SERVICE_UUID. GattServerCallback hands each written chunk to
 * selectListener; the sender (BleManager) writes its payload in chunks ending with '#'.
 */
public final class AdvertiseManager {
    public static AdvertiseManager instance;

    public interface Callback {
        void onData(String data);
    }

    public Context context;
    public Callback selectListener;
    public int receivedCount = 0;
    public int packetIndex = 0;
    public int retryCount = 0;
    public int advertiseRetries = 0;
    public int serviceRetryCount = 0;
    public int failureCount = 0;
    public BluetoothGattServer gattServer;
    /**
     * A HashSet keeps each device once, and stop empties it.
     */
    public final HashSet<BluetoothDevice> connectedDevices = new HashSet<>();
    public BluetoothLeAdvertiser advertiser;
    public AdvertiseSettings advertiseSettings;
    public AdvertiseData advertiseData;
    public AdvertiseData scanResponse;
    /**
     * One callback object serves the manager's whole lifetime, so stop can pass it to
     * stopAdvertising. Android matches that callback against the one advertising was started with.
     */
    public final AdvertiseCallback advertiseCallback = new AdvertiseCallbackImpl(this);
    public final Runnable restartTask = new BleTask(this, 1);

    /**
     * From API 31, BLUETOOTH_CONNECT is a runtime permission, and checkSelfPermission returns 0
     * (PERMISSION_GRANTED) when it is held. Below API 31 this always returns false. On 31 or
     * later, a missing context counts as lacking the permission.
     */
    public final boolean lacksConnectPermission() {
        return Build.VERSION.SDK_INT >= 31 && (this.context == null || this.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0);
    }

    public final boolean isRunning() {
        return this.gattServer != null;
    }

    public final void start() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Each failed precondition returns silently with no error. For example, a disabled adapter
        // leaves advertiser and the settings unchanged, and nothing starts.
        if (this.context == null || adapter == null || !adapter.isEnabled() || lacksConnectPermission()) {
            return;
        }
        this.advertiser = adapter.getBluetoothLeAdvertiser();
        // Connectable, so the sender can write the characteristic. Timeout 0 means advertising
        // runs until it is stopped.
        this.advertiseSettings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setConnectable(true)
                .setTimeout(0)
                .build();
        // Putting the service UUID in the advertisement lets scanners match this device by
        // BluetoothScanner.SERVICE_UUID.
        this.advertiseData = new AdvertiseData.Builder()
                .addServiceUuid(new ParcelUuid(BluetoothScanner.SERVICE_UUID))
                .build();
        this.scanResponse = new AdvertiseData.Builder().setIncludeDeviceName(false).build();
        startAdvertising();
    }

    /**
     * Opens the GATT server and adds the service; GattServerCallback.onServiceAdded then starts
     * advertising.
     */
    public final void startAdvertising() {
        // This check is repeated because the advertising retry runnable calls this method directly
        // rather than going through start.
        if (this.context == null || lacksConnectPermission()) {
            return;
        }
        // An existing server is reused, so a retry does not open a second one.
        if (this.gattServer == null) {
            BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager == null) {
                return;
            }
            // If opening fails and returns null, nothing is installed, the call returns quietly
            // and isRunning stays false.
            this.gattServer = manager.openGattServer(this.context, new GattServerCallback(this));
            if (this.gattServer == null) {
                return;
            }
        }
        // Clearing first keeps a repeated call from adding the same service a second time.
        this.gattServer.clearServices();
        BluetoothGattService service = new BluetoothGattService(BluetoothScanner.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The characteristic accepts writes with or without a response and offers no read or
        // notify, so data flows only from the sender to this receiver.
        service.addCharacteristic(new BluetoothGattCharacteristic(BluetoothScanner.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        this.gattServer.addService(service);
    }

    public final void stop() {
        // Without the permission nothing is torn down: the server stays open and isRunning stays
        // true.
        if (lacksConnectPermission()) {
            return;
        }
        if (this.advertiser != null) {
            try {
                // stopAdvertising throws IllegalStateException when the adapter is off. The
                // exception is ignored so the server below still closes.
                this.advertiser.stopAdvertising(this.advertiseCallback);
            } catch (IllegalStateException ignored) {
            }
        }
        if (this.gattServer != null) {
            // Setting the field to null after closing lets the next startAdvertising open a new
            // server.
            this.gattServer.close();
            this.gattServer = null;
        }
        this.connectedDevices.clear();
    }
}
