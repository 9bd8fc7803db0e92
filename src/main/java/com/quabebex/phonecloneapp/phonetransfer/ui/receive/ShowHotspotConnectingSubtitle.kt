/*
 * Puts the hotspot_connecting text in the searching subtitle. It names the sender by its alias, or
 * by the hotspot SSID when the alias is empty.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import com.quabebex.phonecloneapp.phonetransfer.R
import com.x.mylibrary.util.HotspotQrCode

class ShowHotspotConnectingSubtitle(
    private val fragment: ConnectReceiveFragment,
    private val result: HotspotQrCode.HotspotParsedResult
) {
    operator fun invoke() {
        fragment.binding.tvSearchingSubtitle.text = fragment.getString(
            R.string.hotspot_connecting,
            result.alias.ifEmpty { result.hotspotInfo.ssid }
        )
    }
}
