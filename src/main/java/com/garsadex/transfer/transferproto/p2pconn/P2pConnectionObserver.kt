package com.garsadex.transfer.transferproto.p2pconn

interface P2pConnectionObserver {

    fun onNewState(state: P2pConnectionState) {
        onStateChanged(state)
    }

    /**
     * onNewState under the name some observers override.
     */
    fun onStateChanged(state: P2pConnectionState) {}

    /**
     * After a transfer request: isReceiver is true on the side that was asked.
     */
    fun requestTransferFile(handshake: P2pConnectionState.Handshake, isReceiver: Boolean) {}
}
