/*
 * Holds preference key names and two device identity values that are filled in on first read.
 * deviceAlias and deviceAvatar each look up their key, and when nothing is stored they work out a
 * default and save it with encode, so later reads return the same value. getDeviceName supplies
 * the alias default: it tries the system host name and falls back to the model name.
 */
package com.quabebex.phonecloneapp.phonetransfer.base

import android.os.Build
import com.simple.overseas.utils.decodeInt
import com.simple.overseas.utils.decodeString
import com.simple.overseas.utils.encode
import java.lang.reflect.Method

object AppConstants {

    /**
     * 首次打开应用进入主页标志
     */
    const val FIRST_IN_APP_FLAG = "first_in_app_flag"

    /**
     * 点击弹窗记录广告展示次数
     */
    const val RECORD_CLICK_SHOW_AD_TIMES = "record_click_show_ad_times"

    /**
     * 确定点击事件展示广告次数
     */
    const val SURE_CLICK_SHOW_AD_TIMES = "sure_click_show_ad_times"

    /**
     * RefreshBean
     */
    const val DAY_TAG_REFRESH_BEAN = "day_tag_refresh_bean"

    /**
     * Wifi 设备名
     */
    const val WIFI_DEVICE_NAME = "wifi_device_name"

    /**
     * Wifi 设备头像
     */
    const val WIFI_DEVICE_AVATAR = "wifi_device_avatar"

    /**
     * 显示去除水印对话框次数
     */
    const val SHOW_REMOVE_WATERMARK_DIALOG_TIMES = "show_remove_watermark_dialog_times"

    /**
     * 获取设备别名
     */
    val deviceAlias: String get() {
        val deviceAlias = decodeString(WIFI_DEVICE_NAME, "")
        // An empty result means no name was saved yet, so a saved empty name is also replaced.
        if (deviceAlias.isNotEmpty()) {
            return deviceAlias
        } else {
            val deviceName = getDeviceName()
            encode(WIFI_DEVICE_NAME, deviceName)
            return deviceName
        }
    }

    /**
     * 获取设备头像
     */
    val deviceAvatar: Int get() {
        val avatar = decodeInt(WIFI_DEVICE_AVATAR, -1)
        // -1 marks "not found", so on a fresh install the first read saves 0 and returns 0.
        if (avatar != -1) {
            return avatar
        } else {
            encode(WIFI_DEVICE_AVATAR, 0)
            return 0
        }
    }

    /**
     * 获取设备主机名，取不到时使用设备型号
     */
    private fun getDeviceName(): String {
        var hostName = ""
        try {
            // Build.getString is not public, so it is reached by reflection; any failure leaves
            // hostName empty.
            val getString: Method = Build::class.java
                .getDeclaredMethod("getString", String::class.java)
            getString.isAccessible = true
            hostName = getString.invoke(null, "net.hostname").toString()
        } catch (ex: Exception) {

        }

        // Placeholder strings count as missing, so "unknown" falls through to Build.MODEL.
        if (hostName.isNotEmpty() && hostName != "unknown" && hostName != "<unknown ssid>") {
            return hostName
        }
        hostName = Build.MODEL
        return hostName
    }

}
