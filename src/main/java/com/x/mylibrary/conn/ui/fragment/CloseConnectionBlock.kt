/*
 * Suspending wrapper that hands closing the current Wi-Fi connection to the fragment.
 */
package com.x.mylibrary.conn.ui.fragment

class CloseConnectionBlock(private val fragment: WifiP2pConnectionFragment<*>) {
    suspend fun run() {
        fragment.closeCurrentWifiConnection()
    }
}
