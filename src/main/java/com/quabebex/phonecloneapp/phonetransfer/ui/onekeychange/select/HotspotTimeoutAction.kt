/*
 * Shows a short toast reporting a hotspot handshake timeout. requireContext throws if the fragment
 * is detached when invoke runs.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import com.quabebex.phonecloneapp.phonetransfer.R

internal class HotspotTimeoutAction(private val fragment: CloneSelectFragment) {

    fun invoke() {
        android.widget.Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.hotspot_handshake_timeout),
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

}
