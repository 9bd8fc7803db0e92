/*
 * Detects an active VPN and opens the closest available VPN settings screen. isVpnActive asks the
 * system about the active network's transports and, if that finds none, scans network interfaces.
 * openVpnSettings tries a chain of intents and launches the first one that resolves.
 */
package com.x.mylibrary.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.NetworkInterface

object VpnUtil {

    @SuppressLint("MissingPermission")
    private fun checkCapabilities(cm: ConnectivityManager): Boolean {
        // No active network or no capabilities counts as no VPN.
        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    private fun checkNetworkInterfaces(): Boolean {
        return try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            // An interface that is up, not loopback and named with a tun or ppp prefix counts as a
            // tunnel; a null enumeration or any exception gives false.
            networkInterfaces?.asSequence()?.any { networkInterface ->
                networkInterface.isUp && !networkInterface.isLoopback &&
                    (networkInterface.name.startsWith("tun") || networkInterface.name.startsWith("ppp"))
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isVpnActive(context: Context): Boolean {
        // Returns false without the interface scan when the connectivity service is unavailable.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return checkCapabilities(cm) || checkNetworkInterfaces()
    }

    private val VPN_SETTINGS_INTENTS = listOf(
        "android.net.vpn.SETTINGS",
        "com.android.vpndialogs"
    )

    @JvmStatic
    fun openVpnSettings(context: Context): Boolean {
        val vpnIntent = Intent(android.provider.Settings.ACTION_VPN_SETTINGS).apply {
            // Each intent gets FLAG_ACTIVITY_NEW_TASK because the given context need not be an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Resolving first means only intents some activity handles get started, tried in the order
        // VPN settings, the listed actions, then wireless settings.
        if (context.packageManager.resolveActivity(vpnIntent, 0) != null) {
            context.startActivity(vpnIntent)
            return true
        }

        for (actionName in VPN_SETTINGS_INTENTS) {
            val intent = Intent(actionName).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (context.packageManager.resolveActivity(intent, 0) != null) {
                context.startActivity(intent)
                return true
            }
        }

        val networkIntent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (context.packageManager.resolveActivity(networkIntent, 0) != null) {
            context.startActivity(networkIntent)
            return true
        }

        // False means no candidate resolved and nothing was started.
        return false
    }
}
