package com.x.mylibrary.conn.ui.fragment

import android.annotation.SuppressLint
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@SuppressLint("CheckResult", "MissingPermission")
@OptIn(ExperimentalCoroutinesApi::class)
internal fun WifiP2pConnectionFragment<*>.initViewsScope(scope: CoroutineScope) = scope.run {
    // The connection check runs in the fragment's scope on its default dispatcher. The peer polling
    // below is sent to Dispatchers.IO.
    launch { checkWifiConnection() }
    bindLife(
        render(
            this,
            ::pairConnectionWithHandshake,
            P2pStateBlock(
                this@initViewsScope
            )::run
        )
    )
    launch(Dispatchers.IO) { with(PeerPolling) { pollPeers() } }

    // distinctUntilChanged lets the pairing run only when the connection changes. switchMapSingle drops
    // a pending Single once a newer value arrives.
    bindLife(
        bindState()
            .map(WifiP2pConnectionMapper)
            .distinctUntilChanged()
            .switchMapSingle(
                P2pPairing(this@initViewsScope)
            )
    )
}

private fun pairConnectionWithHandshake(state: WifiP2pConnectionState) = state.wifiP2PConnection to state.p2pHandshake
