/*
 * Shows a short toast reporting a failed hotspot connection. requireContext throws if the fragment
 * is no longer attached when invoke runs.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import com.quabebex.phonecloneapp.phonetransfer.R

internal class HotspotConnectionFailedAction(private val fragment: CloneSelectFragment) {

    fun invoke() {
        android.widget.Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.hotspot_connection_failed),
            android.widget.Toast.LENGTH_SHORT,
        ).show()
    }


}
