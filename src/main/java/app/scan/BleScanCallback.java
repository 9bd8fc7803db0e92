/*
 * Receives scan results for BleManager and picks the first device whose advertisement lists
 * SERVICE_UUID. On a match it stops scanning, cancels the watchdog, drops any existing link and
 * opens a GATT connection that reports to the manager's GattCallback. Other results are only
 * recorded in scanHolder.
 */
package app.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import java.util.List;
import java.util.UUID;

import main.MainThread;
import model.ScanResultHolder;
import app.ble.BluetoothScanner;

public final class BleScanCallback extends ScanCallback {
    public final BleManager bleManager;

    public BleScanCallback(BleManager bleManager) {
        super();
        this.bleManager = bleManager;
    }

    /**
     * Failures are not retried here; the scan watchdog restarts scanning if no connection arrives.
     */
    @Override
    public final void onScanFailed(int errorCode) {
        BluetoothScanner scanner = BluetoothScanner.instance;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        boolean contains;
        BleManager manager = this.bleManager;
        if (manager.lacksConnectPermission()) {
            return;
        }
        BluetoothScanner scanner = BluetoothScanner.instance;
        result.getDevice().getName();
        result.getDevice().getAddress();
        result.getRssi();
        BluetoothDevice device = result.getDevice();
        ScanResultHolder scanResultHolder = new ScanResultHolder();
        scanResultHolder.device = device;
        scanResultHolder.result = result;
        // scanHolder is replaced on every result, so later code reads the one just stored.
        manager.scanHolder = scanResultHolder;
        ScanResult scanResult = scanResultHolder.result;
        // Results without a scan record or a service UUID list count as no match.
        if (result.getScanRecord() != null && scanResult.getScanRecord().getServiceUuids() != null) {
            ScanRecord scanRecord = scanResult.getScanRecord();
            List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
            UUID serviceUuid = BluetoothScanner.SERVICE_UUID;
            contains = serviceUuids.contains(new ParcelUuid(serviceUuid));
            if (contains && !manager.lacksConnectPermission()) {
                BluetoothDevice targetDevice = scanResultHolder.device;
                targetDevice.getName();
                targetDevice.getAddress();
            }
        } else {
            contains = false;
        }
        if (contains) {
            manager.stopScan();
            BleTask bleTask = manager.timeoutTask;
            MainThread.handler.removeCallbacks(bleTask);
            ScanResultHolder scanResultHolder2 = manager.scanHolder;
            if (manager.context != null && !manager.lacksConnectPermission()) {
                // This must run before the assignment: disconnectGatt closes whatever gatt holds,
                // so swapping the order would close the new connection.
                manager.disconnectGatt();
                // autoConnect false asks for a direct connection, and transport 2 is TRANSPORT_LE,
                // which forces an LE link for dual-mode devices.
                manager.gatt = scanResultHolder2.device.connectGatt(manager.context, false, manager.gattCallback, 2);
                BluetoothDevice connectingDevice = scanResultHolder2.device;
                connectingDevice.getName();
                connectingDevice.getAddress();
            }
        }
    }
}
