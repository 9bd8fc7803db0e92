/*
 * Second group failure reset. It clears isHotspotConnecting, dismisses loading and restarts the
 * camera before a short toast.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.widget.Toast
import com.quabebex.phonecloneapp.phonetransfer.R

class ResetP2pGroupConnectionFailure2(private val fragment: ConnectReceiveFragment) {
    operator fun invoke() {
        fragment.isHotspotConnecting = false
        fragment.dismissLoading()
        fragment.restartCamera()
        Toast.makeText(fragment.requireContext(), R.string.hotspot_connection_failed, Toast.LENGTH_SHORT).show()
    }
}
