/*
 * Declares shared permission objects built from the com.hjq.permissions types for storage, camera,
 * contacts, fine location, Bluetooth and nearby Wi-Fi devices, so callers request them through one
 * place.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import android.Manifest
import android.os.Build

import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission

/**
 * Each field is created once, when the object is first accessed, and the same instance is reused
 * afterward.
 */
object Permissions {
    /**
     * Storage, Bluetooth and nearby Wi-Fi use the library's dedicated permission classes. Contacts
     * and fine location are built as standard dangerous permissions tagged with
     * Build.VERSION_CODES.M (API 23), the level where runtime permission requests began.
     */
    val READ_EXTERNAL_STORAGE: IPermission = ReadExternalStoragePermission()
    val WRITE_EXTERNAL_STORAGE: IPermission = WriteExternalStoragePermission()
    // 相机权限
    val CAMERA: IPermission = PermissionLists.getCameraPermission()
    // 读取读取通讯录权限
    val READ_CONTACTS: IPermission = StandardDangerousPermission(
        Manifest.permission.READ_CONTACTS, null, Build.VERSION_CODES.M)
    // 写入通讯录权限
    val WRITE_CONTACTS: IPermission = StandardDangerousPermission(
        Manifest.permission.WRITE_CONTACTS, null, Build.VERSION_CODES.M)
    // 精确定位权限
    val ACCESS_FINE_LOCATION: IPermission = StandardDangerousPermission(
        Manifest.permission.ACCESS_FINE_LOCATION, null, Build.VERSION_CODES.M)
    // 扫描蓝牙设备权限
    val BLUETOOTH_SCAN: IPermission = BluetoothScanPermission()
    // 连接蓝牙设备权限
    val BLUETOOTH_CONNECT: IPermission = BluetoothConnectPermission()
    // 蓝牙广播权限
    val BLUETOOTH_ADVERTISE: IPermission = BluetoothAdvertisePermission()
    // 允许获取周围设备权限
    val NEARBY_WIFI_DEVICES: IPermission = NearbyWifiDevicesPermission()
}
