package com.x.mylibrary.conn.ui.fragment

import android.net.wifi.p2p.WifiP2pManager
import org.kodein.type.TypeReference

/**
 * Kodein type token that captures WifiP2pManager for lookups by type.
 */
class WifiP2pManagerType : TypeReference<WifiP2pManager>()
