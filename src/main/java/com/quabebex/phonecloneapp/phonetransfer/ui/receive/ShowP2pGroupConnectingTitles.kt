/*
 * Sets both headings while joining a group. The subtitle uses the alias or the SSID, and the title
 * uses the alias or goDeviceName.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import com.quabebex.phonecloneapp.phonetransfer.R
import com.x.mylibrary.util.HotspotQrCode

class ShowP2pGroupConnectingTitles(
    private val fragment: ConnectReceiveFragment,
    private val result: HotspotQrCode.HotspotParsedResult,
    private val goDeviceName: String
) {
    operator fun invoke() {
        fragment.binding.tvSearchingSubtitle.text = fragment.getString(
            R.string.hotspot_connecting,
            result.alias.ifEmpty { result.hotspotInfo.ssid }
        )
        // An empty alias gives different fallbacks: the SSID above, goDeviceName here.
        fragment.binding.tvSearchingTitle.text = result.alias.ifEmpty { goDeviceName }
    }
}
