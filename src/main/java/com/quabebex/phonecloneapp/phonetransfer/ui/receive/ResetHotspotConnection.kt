/*
 * Clears the connecting flag, hides loading and restarts the camera, showing no message.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

class ResetHotspotConnection(private val fragment: ConnectReceiveFragment) {
    operator fun invoke() {
        fragment.isHotspotConnecting = false
        fragment.dismissLoading()
        fragment.restartCamera()
    }
}
