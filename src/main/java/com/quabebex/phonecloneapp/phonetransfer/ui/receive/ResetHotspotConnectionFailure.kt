/*
 * Undoes a failed hotspot attempt by clearing the connecting flag, hiding loading and restarting
 * the camera, then shows a short failure toast.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.widget.Toast
import com.quabebex.phonecloneapp.phonetransfer.R

class ResetHotspotConnectionFailure(private val fragment: ConnectReceiveFragment) {
    operator fun invoke() {
        fragment.isHotspotConnecting = false
        fragment.dismissLoading()
        fragment.restartCamera()
        Toast.makeText(fragment.requireContext(), R.string.hotspot_connection_failed, Toast.LENGTH_SHORT).show()
    }
}
