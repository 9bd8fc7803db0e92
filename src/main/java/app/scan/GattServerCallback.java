/*
 * Serves the peripheral side for an AdvertiseManager. It answers each characteristic write,
 * decodes the bytes as UTF-8 and hands the text to the manager's listener. It keeps
 * connectedDevices in step with connection changes and starts advertising once the service has
 * been added. A failed service add is retried up to three times with doubling delays through
 * restartTask.
 */
package app.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Objects;

import main.MainThread;
import text.MessageBuilder;
import app.ble.BluetoothScanner;

public final class GattServerCallback extends BluetoothGattServerCallback {
    public final AdvertiseManager advertiseManager;

    public GattServerCallback(AdvertiseManager advertiseManager) {
        super();
        this.advertiseManager = advertiseManager;
    }

    @Override
    public final void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        AdvertiseManager advertiseManager = this.advertiseManager;
        if (advertiseManager.lacksConnectPermission()) {
            return;
        }
        // Each write is decoded on its own, so a payload sent in chunks reaches onData as one
        // piece per write.
        String str = new String(value, StandardCharsets.UTF_8);
        BluetoothScanner scanner = BluetoothScanner.instance;
        device.getName();
        device.getAddress();
        Objects.toString(characteristic.getUuid());
        // Status 0 is GATT_SUCCESS, and the received offset and value are echoed back so the
        // writer sees the request accepted before the text is delivered.
        advertiseManager.gattServer.sendResponse(device, requestId, 0, offset, value);
        Objects.toString(characteristic.getUuid());
        AdvertiseManager.Callback listener = advertiseManager.selectListener;
        if (listener != null) {
            listener.onData(str);
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        String format;
        AdvertiseManager advertiseManager = this.advertiseManager;
        if (advertiseManager.lacksConnectPermission()) {
            return;
        }
        BluetoothScanner scanner = BluetoothScanner.instance;
        device.getName();
        device.getAddress();
        if (status == 0) {
            if (newState == 2) {
                format = "与[%s]连接成功";
            } else {
                format = "与[%s]连接断开";
            }
        } else {
            format = MessageBuilder.describeError(status, "与[%s]连接出错,错误码:");
        }
        String.format(format, device);
        HashSet connectedDevices = advertiseManager.connectedDevices;
        // Only state 2, connected, adds the device; any other state removes it, and the set
        // ignores repeated adds or removals.
        if (newState == 2) {
            connectedDevices.add(device);
        } else {
            connectedDevices.remove(device);
        }
    }

    @Override
    public final void onServiceAdded(int status, BluetoothGattService service) {
        String format;
        BluetoothScanner scanner = BluetoothScanner.instance;
        Objects.toString(service.getUuid());
        if (status == 0) {
            format = "添加服务[%s]成功";
        } else {
            format = MessageBuilder.describeError(status, "添加服务[%s]失败,错误码:");
        }
        String.format(format, service.getUuid());
        AdvertiseManager advertiseManager = this.advertiseManager;
        if (status == 0) {
            // Resetting the count gives a later failed add the full three retries.
            advertiseManager.serviceRetryCount = 0;
            // Advertising starts only once the settings, data, scan response and advertiser are
            // all set; otherwise the successful add starts nothing.
            if (advertiseManager.advertiser != null && advertiseManager.advertiseSettings != null && advertiseManager.advertiseData != null && advertiseManager.scanResponse != null && !advertiseManager.lacksConnectPermission()) {
                advertiseManager.advertiser.startAdvertising(advertiseManager.advertiseSettings, advertiseManager.advertiseData, advertiseManager.scanResponse, advertiseManager.advertiseCallback);
                return;
            }
            return;
        }
        // Retries 0, 1 and 2 wait 1, 2 and 4 seconds before restartTask runs, and a fourth failure
        // is left without a retry.
        int retries = advertiseManager.serviceRetryCount;
        if (retries < 3) {
            advertiseManager.serviceRetryCount = retries + 1;
            MainThread.postDelayed(advertiseManager.restartTask, (1L << retries) * 1000L);
        }
    }
}
