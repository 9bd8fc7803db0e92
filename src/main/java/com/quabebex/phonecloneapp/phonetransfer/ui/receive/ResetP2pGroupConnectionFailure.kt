/*
 * Resets after a group-connection failure with the same flag, camera restart and hotspot failure
 * string that the hotspot path uses.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.widget.Toast
import com.quabebex.phonecloneapp.phonetransfer.R

class ResetP2pGroupConnectionFailure(private val fragment: ConnectReceiveFragment) {
    operator fun invoke() {
        fragment.isHotspotConnecting = false
        fragment.dismissLoading()
        fragment.restartCamera()
        // requireContext throws if the fragment is no longer attached when this runs.
        Toast.makeText(fragment.requireContext(), R.string.hotspot_connection_failed, Toast.LENGTH_SHORT).show()
    }
}
