/*
 * Shows a checklist of seven items (location, nearby-device permissions, the Bluetooth and Wi-Fi
 * switches, storage access, and read and write contacts) and returns RESULT_OK once everything
 * except contacts is in place. initView fills each row from the shared item binding and hides rows
 * that are already satisfied. It wires each row's click to a permission request, the Bluetooth
 * enable prompt or the Wi-Fi settings page. Each time the window regains focus, the Bluetooth and
 * Wi-Fi switches are read on an IO thread and the rows and Next button are redrawn on the main
 * thread. The `from` extra picks the analytics event names reported for views, clicks and granted
 * states.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.psermissions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import com.hjq.permissions.permission.base.IPermission
import com.simple.overseas.log.onEvent
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPermissionRequestBinding
import com.quabebex.phonecloneapp.phonetransfer.databinding.LayoutPermissionItemBinding
import com.quabebex.phonecloneapp.phonetransfer.util.PermissionUitl2
import com.quabebex.phonecloneapp.phonetransfer.util.Permissions
import com.quabebex.phonecloneapp.phonetransfer.util.requestPermissions
import app.ble.BluetoothScanner
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BaseActivity supplies binding, getLayoutId and initView; the unqualified launch in
 * onWindowFocusChanged also means this activity is a CoroutineScope, which can only come from
 * BaseActivity.
 */
class PermissionRequestActivity : BaseActivity<ActivityPermissionRequestBinding>() {

    companion object {
        const val EXTRA_IS_SEND_DATA = "isSendData"
        /**
         * Intent extra key whose value is read into `from`; it is expected to hold one of the four
         * FROM_ constants below.
         */
        const val EXTRA_FROM = "isNewDevice"
        /**
         * The four entry points; each one selects a send_, receive_, newphone_ or oldphone_ prefix
         * for the analytics event names.
         */
        const val FROM_TRANSFER_SEND = "from_transfer_send"
        const val FROM_TRANSFER_RECEIVE = "from_transfer_receive"
        const val FROM_CLONE_NEW = "from_clone_new"
        const val FROM_CLONE_OLD = "from_clone_old"

        /**
         * 检查所有权限是否已授予（联系人权限可选，默认包括联系人权限）
         */
        fun areAllPermissionsGranted(context: Context, includeContacts: Boolean = true): Boolean {
            // Requires eight conditions joined with &&: fine location, the four nearby-device
            // permissions, the Bluetooth and Wi-Fi switches being on, and storage access. This
            // overload reads both switches itself, and onNextClick uses it with includeContacts =
            // false. Example: with every base check true but READ_CONTACTS denied, the default
            // call returns false while includeContacts = false returns true. The !! makes this
            // throw if the system returns no WifiManager.
            val wifiManager = context.applicationContext.getSystemService(WifiManager::class.java)!!
            val locationGranted = Permissions.ACCESS_FINE_LOCATION.isGrantedPermission(context)
            val nearbyGranted = Permissions.NEARBY_WIFI_DEVICES.isGrantedPermission(context)
            val btScanGranted = Permissions.BLUETOOTH_SCAN.isGrantedPermission(context)
            val btConnectGranted = Permissions.BLUETOOTH_CONNECT.isGrantedPermission(context)
            val btAdvertiseGranted = Permissions.BLUETOOTH_ADVERTISE.isGrantedPermission(context)
            val isBtEnabled = BluetoothScanner.isBluetoothEnabled()
            val isWifiEnabled = wifiManager.isWifiEnabled
            val storageGranted = isStorageGranted(context)
            val baseGranted = locationGranted &&
                    nearbyGranted &&
                    btScanGranted &&
                    btConnectGranted &&
                    btAdvertiseGranted &&
                    isBtEnabled &&
                    isWifiEnabled &&
                    storageGranted

            // Early return, so neither contacts permission is read or required when
            // includeContacts is false.
            if (!includeContacts) return baseGranted

            val readContactsGranted = Permissions.READ_CONTACTS.isGrantedPermission(context)
            val writeContactsGranted = Permissions.WRITE_CONTACTS.isGrantedPermission(context)
            return baseGranted && readContactsGranted && writeContactsGranted
        }

        /**
         * 检查所有权限是否已授予（联系人权限可选），蓝牙/WiFi 开关状态由调用方传入
         */
        fun areAllPermissionsGranted(
            context: Context,
            includeContacts: Boolean,
            bluetoothOpen: Boolean,
            wifiEnabled: Boolean
        ): Boolean {
            // Same conditions as the overload above, but the Bluetooth and Wi-Fi switch states
            // come from the caller. This lets updateNextButton reuse the values already read on
            // the IO thread instead of querying the system again.
            val locationGranted = Permissions.ACCESS_FINE_LOCATION.isGrantedPermission(context)
            val nearbyGranted = Permissions.NEARBY_WIFI_DEVICES.isGrantedPermission(context)
            val btScanGranted = Permissions.BLUETOOTH_SCAN.isGrantedPermission(context)
            val btConnectGranted = Permissions.BLUETOOTH_CONNECT.isGrantedPermission(context)
            val btAdvertiseGranted = Permissions.BLUETOOTH_ADVERTISE.isGrantedPermission(context)
            val storageGranted = isStorageGranted(context)

            val baseGranted = locationGranted &&
                    nearbyGranted &&
                    btScanGranted &&
                    btConnectGranted &&
                    btAdvertiseGranted &&
                    bluetoothOpen &&
                    wifiEnabled &&
                    storageGranted

            if (!includeContacts) return baseGranted

            val readContactsGranted = Permissions.READ_CONTACTS.isGrantedPermission(context)
            val writeContactsGranted = Permissions.WRITE_CONTACTS.isGrantedPermission(context)
            return baseGranted && readContactsGranted && writeContactsGranted
        }

        /**
         * On Android 11 (R) and later, storage counts as granted only when all-files access is
         * held, per Environment.isExternalStorageManager. On older versions, XXPermissions must
         * report both READ_ and WRITE_EXTERNAL_STORAGE as granted.
         */
        private fun isStorageGranted(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ 检查 MANAGE_EXTERNAL_STORAGE，按真实系统状态判断
                android.os.Environment.isExternalStorageManager()
            } else {
                XXPermissions.isGrantedPermissions(
                    context,
                    listOf(Permissions.READ_EXTERNAL_STORAGE, Permissions.WRITE_EXTERNAL_STORAGE)
                )
            }
        }
    }

    /**
     * Fetched from the application context on first use; the !! throws if the service is missing.
     * It is read both on the main thread (setupWifiItem and updateNextButton's default argument)
     * and inside the IO coroutine in onWindowFocusChanged.
     */
    private val wifiManager by lazy {
        applicationContext.getSystemService(WifiManager::class.java)!!
    }
    /**
     * Resolved once, on first access. A missing extra means FROM_CLONE_NEW. An unknown string such
     * as "x" logs no view or click events, because those when blocks have no else. It still
     * reports newphone_ granted events from refreshAllPermissionStates, whose when blocks end in
     * else.
     */
    private val from by lazy {
        intent.getStringExtra(EXTRA_FROM) ?: FROM_CLONE_NEW
    }

    override fun getLayoutId(): Int = R.layout.activity_permission_request

    override fun initView(savedInstanceState: Bundle?) {
        binding.titlebar.tvTitle.setText(R.string.permission_title)
        binding.titlebar.ivTutorial.visibility = View.GONE
        // Back only finishes without calling setResult, so the caller receives the default
        // RESULT_CANCELED.
        binding.titlebar.ivBtnBack.setOnClickListener(::onBackClick)
        when (from) {
            FROM_TRANSFER_SEND -> onEvent("show_send_purview")
            FROM_TRANSFER_RECEIVE -> onEvent("show_receive_purview")
            FROM_CLONE_NEW -> onEvent("show_newphone_purview")
            FROM_CLONE_OLD -> onEvent("show_oldphone_purview")
        }

        // Location (位置権限)
        setupPermissionItem(
            binding.firstPermissionItem,
            R.drawable.icon_privilege_location,
            R.string.permission_location_title,
            R.string.permission_location_subtitle,
            listOf(Permissions.ACCESS_FINE_LOCATION)
        ) {
            trackPositionEvent()
        }

        // Nearby Devices (附近设备权限) - WiFi NEARBY + Bluetooth SCAN/CONNECT/ADVERTISE
        setupPermissionItem(
            binding.secondPermissionItem,
            R.drawable.icon_privilege_nearby,
            R.string.permission_nearby_devices_title,
            R.string.permission_nearby_devices_subtitle,
            listOf(
                Permissions.NEARBY_WIFI_DEVICES,
                Permissions.BLUETOOTH_SCAN,
                Permissions.BLUETOOTH_CONNECT,
                Permissions.BLUETOOTH_ADVERTISE
            )
        ) {
            trackDeviceEvent()
        }

        // Bluetooth (蓝牙功能开关) - 点击请求开启蓝牙
        setupBluetoothItem(
            binding.thirdPermissionItem,
            R.drawable.icon_privilege_bluetooth,
            R.string.permission_bluetooth_title,
            R.string.permission_bluetooth_subtitle
        )

        // WiFi (WiFi功能开关) - 点击打开系统WiFi设置
        setupWifiItem(
            binding.fourthPermissionItem,
            R.drawable.icon_privilege_wifi,
            R.string.permission_wifi_title,
            R.string.permission_wifi_subtitle
        )

        // Storage gets its own setup because its check and request differ by Android version,
        // unlike the plain runtime-permission rows.
        setupStorageItem(
            binding.fifthPermissionItem,
            R.drawable.icon_privilege_sdcard,
            R.string.permission_storage_title,
            R.string.permission_storage_subtitle
        )

        // Read Contacts (读取通讯录权限)
        setupPermissionItem(
            binding.sixthPermissionItem,
            R.drawable.icon_privilage_contect,
            R.string.permission_read_contacts_title,
            R.string.permission_read_contacts_subtitle,
            listOf(Permissions.READ_CONTACTS)
        ) {}

        // Write Contacts (写入通讯录权限)
        setupPermissionItem(
            binding.seventhPermissionItem,
            R.drawable.icon_privilage_contect,
            R.string.permission_write_contacts_title,
            R.string.permission_write_contacts_subtitle,
            listOf(Permissions.WRITE_CONTACTS)
        ) {}

        // Next is never disabled. The alpha set by updateNextButton is only a visual hint, and
        // onNextClick checks again before finishing.
        binding.btnPermissionNext.setOnClickListener(::onNextClick)

        // The first paint uses the default arguments, which read the Bluetooth and Wi-Fi switches
        // on the main thread; later updates come from onWindowFocusChanged.
        updateNextButton()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus comes back after the permission dialog, the Bluetooth enable prompt or the Wi-Fi
        // settings page closes, so this is where rows pick up changes made there. It also runs
        // when the screen is first shown after initView.
        if (hasFocus) {
            // Only the two switch reads run off the main thread. The permission checks inside
            // refreshAllPermissionStates still run on the main thread.
            launch(Dispatchers.IO) {
                // IO 线程读取蓝牙/WiFi 系统状态，再切回主线程刷新界面
                val bluetoothOpen = BluetoothScanner.isBluetoothEnabled()
                val wifiEnabled = wifiManager.isWifiEnabled
                // View changes must happen on the main thread. Both calls receive the same
                // snapshot, so the rows and the button always agree.
                withContext(Dispatchers.Main) {
                    refreshAllPermissionStates(bluetoothOpen, wifiEnabled)
                    updateNextButton(bluetoothOpen, wifiEnabled)
                }
            }
        }
    }

     /**
      * Redraws all seven rows from current grant states plus the switch states passed in. The
      * first five rows log an "open" event every time they are found granted. For example, with
      * location granted and from = FROM_TRANSFER_SEND, each focus regain logs
      * send_purview_position_open again. The two contacts rows use the variant that logs nothing.
      */
     private fun refreshAllPermissionStates(bluetoothOpen: Boolean, wifiEnabled: Boolean) {
        // Location (位置)
        refreshPermissionState(
            binding.firstPermissionItem,
            Permissions.ACCESS_FINE_LOCATION.isGrantedPermission(this),
            when(from) {
                FROM_TRANSFER_SEND -> "send_purview_position_open"
                FROM_TRANSFER_RECEIVE -> "receive_purview_position_open"
                FROM_CLONE_OLD -> "oldphone_purview_position_open"
                else -> "newphone_purview_position_open"
            }
        )

        // Nearby Devices (附近设备)
        refreshPermissionState(
            binding.secondPermissionItem,
            XXPermissions.isGrantedPermissions(
                this,
                listOf(
                    Permissions.NEARBY_WIFI_DEVICES,
                    Permissions.BLUETOOTH_SCAN,
                    Permissions.BLUETOOTH_CONNECT,
                    Permissions.BLUETOOTH_ADVERTISE
                )
            ),
            when(from) {
                FROM_TRANSFER_SEND -> "send_purview_device_open"
                FROM_TRANSFER_RECEIVE -> "receive_purview_device_open"
                FROM_CLONE_OLD -> "oldphone_purview_device_open"
                else -> "newphone_purview_device_open"
            }
        )

        // Bluetooth (蓝牙功能) - 使用蓝牙开关状态
        refreshPermissionState(
            binding.thirdPermissionItem,
            bluetoothOpen,
            when (from) {
                FROM_TRANSFER_SEND -> "send_purview_bluetooth_open"
                FROM_TRANSFER_RECEIVE -> "receive_purview_bluetooth_open"
                FROM_CLONE_OLD -> "oldphone_purview_bluetooth_open"
                else -> "newphone_purview_bluetooth_open"
            }
        )

        // WiFi (WiFi功能) - 使用WiFi开关状态
        refreshPermissionState(
            binding.fourthPermissionItem,
            wifiEnabled,
            when (from) {
                FROM_TRANSFER_SEND -> "send_purview_wifi_open"
                FROM_TRANSFER_RECEIVE -> "receive_purview_wifi_open"
                FROM_CLONE_OLD -> "oldphone_purview_wifi_open"
                else -> "newphone_purview_wifi_open"
            }
        )

        // Storage (内部存储)
        refreshPermissionState(
            binding.fifthPermissionItem,
            isStorageGranted(),
            when (from) {
                FROM_TRANSFER_SEND -> "send_purview_storage_open"
                FROM_TRANSFER_RECEIVE -> "receive_purview_storage_open"
                FROM_CLONE_OLD -> "oldphone_purview_storage_open"
                else -> "newphone_purview_storage_open"
            }
        )

        // Read Contacts (读取通讯录)
        refreshPermissionStateSimple(
            binding.sixthPermissionItem,
            Permissions.READ_CONTACTS.isGrantedPermission(this)
        )

        // Write Contacts (写入通讯录)
        refreshPermissionStateSimple(
            binding.seventhPermissionItem,
            Permissions.WRITE_CONTACTS.isGrantedPermission(this)
        )
    }

    /**
     * 更新"下一步"按钮的透明度。
     * 未传入蓝牙/WiFi 开关状态时，读取当前系统状态。
     */
    private fun updateNextButton(
        bluetoothOpen: Boolean = BluetoothScanner.isBluetoothEnabled(),
        wifiEnabled: Boolean = wifiManager.isWifiEnabled
    ) {
        // Contacts are excluded, so the button reaches full opacity while contacts are still
        // denied. The clickable event is logged on every call that finds all granted, including
        // each focus regain.
        val isAllGranted = areAllPermissionsGranted(this, includeContacts = false, bluetoothOpen, wifiEnabled)
        if (isAllGranted) {
            when (from) {
                FROM_TRANSFER_SEND -> onEvent("send_purview_next_clickable")
                FROM_TRANSFER_RECEIVE -> onEvent("receive_purview_next_clickable")
                FROM_CLONE_NEW -> onEvent("newphone_purview_next_clickable")
                FROM_CLONE_OLD -> onEvent("oldphone_purview_next_clickable")
            }
        }
        // Example: Wi-Fi off with everything else granted gives isAllGranted false and alpha 0.5.
        binding.btnPermissionNext.alpha = if (isAllGranted) 1.0f else 0.5f
    }

    /**
     * Same version rule as the companion isStorageGranted, with this activity as the context.
     */
    private fun isStorageGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            XXPermissions.isGrantedPermissions(
                this,
                listOf(Permissions.READ_EXTERNAL_STORAGE, Permissions.WRITE_EXTERNAL_STORAGE)
            )
        }
    }

    /**
     * 根据权限授予状态刷新单个权限项的UI
     */
    private fun refreshPermissionState(
        binding: LayoutPermissionItemBinding,
        isGranted: Boolean,
        trackingPointKey: String
    ) {
        // A granted row keeps its current root visibility. Rows hidden during setup stay hidden,
        // and visible rows swap the allow label for the check icon. Only the denied branch forces
        // the root visible, which brings back a hidden row whose permission was later revoked or
        // whose switch was turned off.
        if (isGranted) {
            onEvent(trackingPointKey)
            binding.tvItemAllow.visibility = View.GONE
            binding.ivPermissionOk.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.tvItemAllow.visibility = View.VISIBLE
            binding.ivPermissionOk.visibility = View.GONE
        }
    }

    /**
     * 刷新通讯录权限项的简化版本（无埋点）
     */
    private fun refreshPermissionStateSimple(binding: LayoutPermissionItemBinding, isGranted: Boolean) {
        // Same visibility rules as refreshPermissionState, but no analytics event is logged.
        if (isGranted) {
            binding.tvItemAllow.visibility = View.GONE
            binding.ivPermissionOk.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.tvItemAllow.visibility = View.VISIBLE
            binding.ivPermissionOk.visibility = View.GONE
        }
    }

    /**
     * 设置权限项UI
     */
    private fun setupPermissionItem(
        binding: LayoutPermissionItemBinding,
        iconRes: Int,
        titleRes: Int,
        subtitleRes: Int,
        permissions: List<IPermission>,
        onClick: () -> Unit
    ) {
        // A row is hidden at startup only if XXPermissions reports every permission in the list as
        // granted. So the nearby row stays visible if even one of its four permissions is missing.
        binding.ivItemIcon.setImageResource(iconRes)
        binding.tvItemTitle.setText(titleRes)
        binding.tvItemSubtitle.setText(subtitleRes)

        // 初始化权限状态：已授予则隐藏整项，未授予则显示可点击项
        if (XXPermissions.isGrantedPermissions(this, permissions)) {
            binding.root.visibility = View.GONE
        } else {
            binding.tvItemAllow.visibility = View.VISIBLE
            binding.ivPermissionOk.visibility = View.GONE
        }

        // The listener is attached even to rows hidden above. A click first runs the row's
        // tracking callback, then requests the whole list in one go.
        binding.root.setOnClickListener {
            // 触发点击事件回调（上报埋点）
            onClick()
            // 请求权限
            requestPermissions(*permissions.toTypedArray(), onGranted = {}) {
                Toast.makeText(this, R.string.permission_denied_toast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 设置存储权限项UI
     * Android 11+ 使用 MANAGE_EXTERNAL_STORAGE 特殊权限
     * Android 10 及以下按 READ/WRITE_EXTERNAL_STORAGE 判断授予状态
     */
    private fun setupStorageItem(
        binding: LayoutPermissionItemBinding,
        iconRes: Int,
        titleRes: Int,
        subtitleRes: Int
    ) {
        binding.ivItemIcon.setImageResource(iconRes)
        binding.tvItemTitle.setText(titleRes)
        binding.tvItemSubtitle.setText(subtitleRes)

        // 初始化权限状态：已授予则隐藏整项，未授予则显示可点击项
        if (isStorageGranted()) {
            binding.root.visibility = View.GONE
        } else {
            binding.tvItemAllow.visibility = View.VISIBLE
            binding.ivPermissionOk.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            when (from) {
                FROM_TRANSFER_SEND -> onEvent("click_send_purview_storage")
                FROM_TRANSFER_RECEIVE -> onEvent("click_receive_purview_storage")
                FROM_CLONE_NEW -> onEvent("click_newphone_purview_storage")
                FROM_CLONE_OLD -> onEvent("click_oldphone_purview_storage")
            }
            // On Android 11+ the click hands off to PermissionUitl2.requestManageExternalStorage.
            // Older versions go through the shared requestPermissions helper with
            // PermissionLists.getManageExternalStoragePermission(), and a denial shows the toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ 使用系统"所有文件访问权限"页面
                PermissionUitl2.requestManageExternalStorage(this)
            } else {
                requestPermissions(PermissionLists.getManageExternalStoragePermission(), onGranted = {}) {
                    Toast.makeText(this, R.string.permission_denied_toast, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 设置蓝牙功能项UI
     * 点击请求开启蓝牙（ACTION_REQUEST_ENABLE），需先授予附近设备权限
     * 状态：蓝牙开关打开 → 隐藏整项；蓝牙开关关闭 → 显示可点击项
     */
    @SuppressLint("MissingPermission")
    private fun setupBluetoothItem(binding: LayoutPermissionItemBinding, iconRes: Int, titleRes: Int, subtitleRes: Int) {
        binding.ivItemIcon.setImageResource(iconRes)
        binding.tvItemTitle.setText(titleRes)
        binding.tvItemSubtitle.setText(subtitleRes)

        // 蓝牙功能开关状态
        val isBtEnabled = BluetoothScanner.isBluetoothEnabled()
        // The switch is read once here; later on and off changes reach this row only through
        // refreshAllPermissionStates.
        if (isBtEnabled) {
            // 蓝牙已开启：隐藏整项
            binding.root.visibility = View.GONE
        } else {
            // 蓝牙已关闭：显示可点击项，点击请求开启蓝牙
            binding.tvItemAllow.visibility = View.VISIBLE
            binding.ivPermissionOk.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            when (from) {
                FROM_TRANSFER_SEND -> onEvent("click_send_purview_bluetooth")
                FROM_TRANSFER_RECEIVE -> onEvent("click_receive_purview_bluetooth")
                FROM_CLONE_NEW -> onEvent("click_newphone_purview_bluetooth")
                FROM_CLONE_OLD -> onEvent("click_oldphone_purview_bluetooth")
            }
            val nearbyGranted = XXPermissions.isGrantedPermissions(
                this,
                listOf(
                    Permissions.NEARBY_WIFI_DEVICES,
                    Permissions.BLUETOOTH_SCAN,
                    Permissions.BLUETOOTH_CONNECT,
                    Permissions.BLUETOOTH_ADVERTISE
                )
            )
            // ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT on Android 12+, so the prompt opens
            // only after the whole nearby-device group is granted; otherwise the toast points the
            // user to that row. The MissingPermission suppression covers this call, because the
            // grant is checked through XXPermissions rather than a direct checkSelfPermission.
            if (nearbyGranted) {
                startActivity(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                Toast.makeText(this, R.string.permission_nearby_devices_required_toast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 设置WiFi功能项UI
     * 点击打开系统WiFi设置页面（跳转 ACTION_WIFI_SETTINGS）
     * 状态：WiFi开关打开 → 隐藏整项；WiFi开关关闭 → 显示可点击项
     */
    private fun setupWifiItem(binding: LayoutPermissionItemBinding, iconRes: Int, titleRes: Int, subtitleRes: Int) {
        binding.ivItemIcon.setImageResource(iconRes)
        binding.tvItemTitle.setText(titleRes)
        binding.tvItemSubtitle.setText(subtitleRes)

        // WiFi功能开关状态
        val isWifiEnabled = wifiManager.isWifiEnabled
        // Same pattern as the Bluetooth row: the switch state read once here decides whether the
        // row starts hidden.
        if (isWifiEnabled) {
            // WiFi已开启：隐藏整项
            binding.root.visibility = View.GONE
        } else {
            // WiFi已关闭：显示可点击项，点击打开WiFi设置
            binding.tvItemAllow.visibility = View.VISIBLE
            binding.ivPermissionOk.visibility = View.GONE
        }

        // The click only opens the system Wi-Fi settings page; the row and the button update when
        // focus returns from it.
        binding.root.setOnClickListener {
            when (from) {
                FROM_TRANSFER_SEND -> onEvent("click_send_purview_wifi")
                FROM_TRANSFER_RECEIVE -> onEvent("click_receive_purview_wifi")
                FROM_CLONE_NEW -> onEvent("click_newphone_purview_wifi")
                FROM_CLONE_OLD -> onEvent("click_oldphone_purview_wifi")
            }
            // 跳转WiFi设置让用户手动开启
            startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The click is logged before the check, so a tap on the dimmed button still reports the
     * matching click_..._purview_next event. The overload used here reads both switches again
     * itself. If anything except contacts is missing, the tap does nothing; otherwise RESULT_OK is
     * returned to the caller.
     */
    private fun onNextClick(view: View) {
        when (from) {
            FROM_TRANSFER_SEND -> onEvent("click_send_purview_next")
            FROM_TRANSFER_RECEIVE -> onEvent("click_receive_purview_next")
            FROM_CLONE_NEW -> onEvent("click_newphone_purview_next")
            FROM_CLONE_OLD -> onEvent("click_oldphone_purview_next")
        }
        if (!areAllPermissionsGranted(this, includeContacts = false)) return
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Click event for the location row, run before its permission request; unmatched `from` values
     * log nothing.
     */
    private fun trackPositionEvent() {
        when (from) {
            FROM_TRANSFER_SEND -> onEvent("click_send_purview_position")
            FROM_TRANSFER_RECEIVE -> onEvent("click_receive_purview_position")
            FROM_CLONE_NEW -> onEvent("click_newphone_purview_position")
            FROM_CLONE_OLD -> onEvent("click_oldphone_purview_position")
        }
    }

    /**
     * Click event for the nearby-device row, run before its four-permission request; unmatched
     * `from` values log nothing.
     */
    private fun trackDeviceEvent() {
        when (from) {
            FROM_TRANSFER_SEND -> onEvent("click_send_purview_device")
            FROM_TRANSFER_RECEIVE -> onEvent("click_receive_purview_device")
            FROM_CLONE_NEW -> onEvent("click_newphone_purview_device")
            FROM_CLONE_OLD -> onEvent("click_oldphone_purview_device")
        }
    }
}
