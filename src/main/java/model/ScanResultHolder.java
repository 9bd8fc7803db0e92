package model;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

/**
 * The last BLE scan result and its device.
 */
public final class ScanResultHolder {
    public BluetoothDevice device;
    public ScanResult result;
}
