/*
 * Drives the central's connection lifecycle for BleManager. A successful connect starts service
 * discovery and schedules a backup send check after 5 seconds. A successful discovery starts the
 * chunked send, and each write completion writes the next chunk. Any disconnect or connection
 * error releases the link and rescans after 2 seconds. Status 0 is GATT_SUCCESS, and newState 2
 * and 0 mean connected and disconnected.
 */
package app.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import main.MainThread;
import text.MessageBuilder;
import app.ble.BluetoothScanner;

public final class GattCallback extends BluetoothGattCallback {
    public final BleManager bleManager;

    public GattCallback(BleManager bleManager) {
        super();
        this.bleManager = bleManager;
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BleManager manager = this.bleManager;
        if (manager.lacksConnectPermission()) {
            return;
        }
        UUID uuid = characteristic.getUuid();
        String value = new String(characteristic.getValue());
        BluetoothScanner scanner = BluetoothScanner.instance;
        MessageBuilder.builderOf("[写入结果] device=", gatt.getDevice().getName(), "(", gatt.getDevice().getAddress(), ") uuid=").append(uuid).append(" value=").append(value).append(" status=").append(status);
        // BluetoothGatt allows one outstanding write, so the next chunk is written only once this
        // one completes; this keeps the chunk chain moving until writeNextChunk runs out.
        manager.writeNextChunk();
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        BleManager manager = this.bleManager;
        if (manager.lacksConnectPermission()) {
            return;
        }
        BluetoothDevice device = gatt.getDevice();
        BluetoothScanner scanner = BluetoothScanner.instance;
        device.getName();
        device.getAddress();
        if (status == 0 && newState == 2) {
            manager.connected = true;
            device.toString();
            gatt.discoverServices();
            // This is a backup: if discovery has not started a send within 5 seconds,
            // GattCallbackTask kind 0 tries again.
            MainThread.postDelayed(new GattCallbackTask(this, 0), 5000L);
        } else if (newState == 0) {
            device.toString();
            manager.connected = false;
            // Releasing the gatt here lets the next scan result open a fresh connection, and the
            // delayed task then restarts scanning.
            manager.disconnectGatt();
            MainThread.postDelayed(new GattCallbackTask(this, 1), 2000L);
        } else {
            device.toString();
            manager.connected = false;
            // Any other state, such as a connect that reports an error status, is handled like a
            // disconnect.
            manager.disconnectGatt();
            MainThread.postDelayed(new GattCallbackTask(this, 2), 2000L);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BleManager manager = this.bleManager;
        if (manager.lacksConnectPermission()) {
            return;
        }
        BluetoothScanner scanner = BluetoothScanner.instance;
        MessageBuilder.builderOf("[服务发现结果] device=", gatt.getDevice().getName(), "(", gatt.getDevice().getAddress(), ") status=").append(status);
        if (status == 0) {
            // Sending starts before the service tree is walked, and the walk only builds text and
            // changes no state. A non-zero status starts nothing here and leaves the send to the
            // 5-second task.
            manager.prepareAndSend();
            Iterator<BluetoothGattService> it = gatt.getServices().iterator();
            while (it.hasNext()) {
                BluetoothGattService service = it.next();
                new StringBuilder("GATT服务树: {\n  Service=" + service.getUuid());
                Iterator<BluetoothGattCharacteristic> it2 = service.getCharacteristics().iterator();
                while (it2.hasNext()) {
                    BluetoothGattCharacteristic characteristic = it2.next();
                    Objects.toString(characteristic.getUuid());
                    Iterator<BluetoothGattDescriptor> it3 = characteristic.getDescriptors().iterator();
                    while (it3.hasNext()) {
                        Objects.toString(it3.next().getUuid());
                    }
                }
                BluetoothScanner serviceScanner = BluetoothScanner.instance;
            }
        }
    }
}
