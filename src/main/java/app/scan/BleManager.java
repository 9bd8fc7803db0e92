/*
 * Acts as a BLE central that scans for a peripheral advertising SERVICE_UUID, connects to it and
 * writes payload to CHARACTERISTIC_UUID in small chunks. BleScanCallback picks the device and
 * opens the link, and GattCallback reports connection, discovery and write completion back here;
 * each completed write triggers the next chunk. The fields gatt, service, connected, sending,
 * chunks and chunkIndex are the state these callbacks share. timeoutTask restarts the scan every
 * five seconds until a connection exists. On API 31 and above, most entry points return early
 * without the BLUETOOTH_CONNECT permission.
 */
package app.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import main.MainThread;
import concurrent.BackgroundExecutor;
import app.ble.BluetoothScanner;
import model.ScanResultHolder;

public final class BleManager {
    public static BleManager instance;
    public Context context;
    public BluetoothLeScanner leScanner;

    /**
     * True only on API 31 and above, where a missing context also counts as lacking;
     * checkSelfPermission returns 0 when the permission is granted.
     */
    public final boolean lacksConnectPermission() {
        return Build.VERSION.SDK_INT >= 31 && (this.context == null || this.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0);
    }

    public BluetoothGatt gatt;
    public BluetoothGattService service;
    public boolean connected = false;
    public String payload;
    public boolean sending = false;
    public ArrayList chunks;
    public int chunkIndex = 0;
    public final BleTask timeoutTask = new BleTask(this, 0);
    public ScanResultHolder scanHolder;
    public final BleScanCallback scanCallback = new BleScanCallback(this);
    public final GattCallback gattCallback = new GattCallback(this);

    public final void disconnectGatt() {
        if (lacksConnectPermission()) {
            return;
        }
        connected = false;
        // Cancels the scan watchdog, which would otherwise start a new scan on its own once
        // connected is false.
        MainThread.handler.removeCallbacks(timeoutTask);
        BluetoothGatt gatt = this.gatt;
        // The field is cleared before the old link is released, so any code that checks gatt sees
        // no connection from here on.
        this.gatt = null;
        if (gatt != null) {
            sending = false;
            gatt.disconnect();
            gatt.close();
            BluetoothScanner scanner = BluetoothScanner.instance;
        }
    }

    /**
     * A new payload while connected: the link is dropped, and the scan that follows connects again
     * and sends it.
     */
    public final void reconnect() {
        disconnectGatt();
    }

    public final void prepareAndSend() {
        if (lacksConnectPermission()) {
            return;
        }
        // A chunk sequence is already in flight, and starting another would reset chunkIndex
        // mid-transfer.
        if (sending) {
            BluetoothScanner scanner = BluetoothScanner.instance;
            return;
        }
        BluetoothGattService foundService = null;
        if (connected && this.gatt != null) {
            UUID serviceUuid = BluetoothScanner.SERVICE_UUID;
            foundService = this.gatt.getService(serviceUuid);
            if (foundService == null) {
                Objects.toString(serviceUuid);
            }
        } else {
            BluetoothScanner scanner = BluetoothScanner.instance;
        }
        if (foundService != null) {
            this.service = foundService;
            String str = this.payload;
            ExecutorService executorService = BackgroundExecutor.executor;
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            StringBuilder sb = new StringBuilder();
            // Split the payload into chunks of about 18 bytes for single characteristic writes
            for (int i3 = 0; i3 < str.length(); i3++) {
                String substring = str.substring(i3, i3 + 1);
                sb.append(substring);
                i2 += substring.getBytes().length;
                // Bytes are counted per char, so a chunk closes at 18 bytes, or just past 18 when
                // a multi-byte char crosses the mark; 40 ASCII chars give chunks of 18, 18 and 4.
                if (i2 >= 18) {
                    arrayList.add(sb.toString());
                    sb = new StringBuilder();
                    i2 = 0;
                }
                if (i3 == str.length() - 1 && i2 < 20) {
                    arrayList.add(sb.toString());
                }
            }
            arrayList.size();
            this.chunks = arrayList;
            this.chunkIndex = 0;
            BluetoothScanner scanner = BluetoothScanner.instance;
            arrayList.size();
            this.payload.getClass();
            // Only the first write is started here; GattCallback.onCharacteristicWrite drives the
            // rest.
            writeNextChunk();
            return;
        }
        // There is no connection or the service was not found yet, so this tries again in 200 ms.
        androidx.camera.camera2.interop.c retryTask = new androidx.camera.camera2.interop.c(this, 13);
        MainThread.handler.postDelayed(retryTask, 200L);
    }

    /**
     * Writes chunks[chunkIndex] and advances the index. BluetoothGatt allows one outstanding
     * write, so the next call comes from the write callback. Once the index passes the end,
     * sending and chunks are cleared so prepareAndSend accepts new work.
     */
    public final void writeNextChunk() {
        ArrayList arrayList = this.chunks;
        if (arrayList != null && this.chunkIndex < arrayList.size()) {
            this.sending = true;
            String str = (String) this.chunks.get(this.chunkIndex);
            if (TextUtils.isEmpty(str)) {
                return;
            }
            try {
                if (this.payload != null && this.service != null && this.gatt != null) {
                    BluetoothGattCharacteristic characteristic = this.service.getCharacteristic(BluetoothScanner.CHARACTERISTIC_UUID);
                    if (characteristic != null && characteristic.setValue(str.getBytes()) && !lacksConnectPermission()) {
                        this.gatt.writeCharacteristic(characteristic);
                        this.chunkIndex++;
                        this.chunks.size();
                        return;
                    }
                }
            } catch (Exception e) {
                BluetoothScanner scanner = BluetoothScanner.instance;
                e.getMessage();
            }
        } else {
            this.sending = false;
            this.chunks = null;
            BluetoothScanner scanner = BluetoothScanner.instance;
        }
    }

    public final void startScan() {
        if (lacksConnectPermission()) {
            BluetoothScanner scanner = BluetoothScanner.instance;
            return;
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
            BluetoothScanner scanner = BluetoothScanner.instance;
            return;
        }
        // The LE scanner is fetched once and reused, so stopScan later refers to the same
        // instance.
        if (this.leScanner == null) {
            this.leScanner = defaultAdapter.getBluetoothLeScanner();
        }
        BluetoothLeScanner bluetoothLeScanner = this.leScanner;
        if (bluetoothLeScanner == null) {
            BluetoothScanner scanner = BluetoothScanner.instance;
            return;
        }
        BluetoothScanner scanner = BluetoothScanner.instance;
        try {
            // No filters are passed, so every advertisement reaches BleScanCallback, which matches
            // the service UUID itself. The watchdog runs the scan again if nothing connects within
            // 5 seconds.
            bluetoothLeScanner.startScan(this.scanCallback);
            MainThread.postDelayed(this.timeoutTask, 5000L);
        } catch (IllegalStateException e) {
            BluetoothScanner scannerRef = BluetoothScanner.instance;
        }
    }

    public final void stopScan() {
        // With no cached scanner, no scan was ever started, so there is nothing to stop.
        if (lacksConnectPermission() || this.leScanner == null) {
            return;
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
            return;
        }
        BluetoothScanner scanner = BluetoothScanner.instance;
        try {
            this.leScanner.stopScan(this.scanCallback);
        } catch (IllegalStateException e) {
            BluetoothScanner scannerRef = BluetoothScanner.instance;
        }
    }
}
