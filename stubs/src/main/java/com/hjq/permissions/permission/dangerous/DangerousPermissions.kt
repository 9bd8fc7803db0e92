// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the runtime permissions that
// the app names by class.
package com.hjq.permissions.permission.dangerous

import android.Manifest
import android.os.Build

/**
 * Below Android 12 this counts as granted, though scanning there needs a location permission that
 * this never requests.
 */
class BluetoothScanPermission : StandardDangerousPermission(Manifest.permission.BLUETOOTH_SCAN, null, Build.VERSION_CODES.S)

class BluetoothConnectPermission : StandardDangerousPermission(Manifest.permission.BLUETOOTH_CONNECT, null, Build.VERSION_CODES.S)

class BluetoothAdvertisePermission : StandardDangerousPermission(Manifest.permission.BLUETOOTH_ADVERTISE, null, Build.VERSION_CODES.S)

class NearbyWifiDevicesPermission : StandardDangerousPermission(Manifest.permission.NEARBY_WIFI_DEVICES, null, Build.VERSION_CODES.TIRAMISU)

class ReadExternalStoragePermission : StandardDangerousPermission(Manifest.permission.READ_EXTERNAL_STORAGE, null, Build.VERSION_CODES.M)

class WriteExternalStoragePermission : StandardDangerousPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, null, Build.VERSION_CODES.M)
