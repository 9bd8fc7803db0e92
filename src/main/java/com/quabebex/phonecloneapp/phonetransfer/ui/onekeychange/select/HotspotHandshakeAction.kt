/*
 * Applies a completed hotspot handshake to the select screen. It marks the view model as connected
 * and passes the remote device name to p2pConnectState. It then hides the connecting group and
 * device tips and shows the original and new-phone layouts.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.view.View
import com.garsadex.transfer.transferproto.p2pconn.P2pConnectionState
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneMainSelectBinding

internal class HotspotHandshakeAction(private val fragment: CloneSelectFragment, private val handshake: P2pConnectionState.Handshake) {

    fun invoke() {
        fragment.cloneSelectFragmentViewModel.connctSuc = true
        fragment.p2pConnectState(true, handshake.remoteDeviceName)
        // This is an unchecked cast, so it throws ClassCastException if the fragment's binding is
        // of another type.
        val binding = fragment.binding as FragmentCloneMainSelectBinding
        binding.connectedLayoutGroup.visibility = View.GONE
        binding.tvDeviceTips.visibility = View.GONE
        binding.originalLayout.visibility = View.VISIBLE
        binding.groupNewPhone.visibility = View.VISIBLE
    }

}
