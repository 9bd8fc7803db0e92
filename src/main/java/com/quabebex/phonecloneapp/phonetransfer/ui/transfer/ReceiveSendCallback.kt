/*
 * Declares a single callback that selects a tab, with isSend choosing which one.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.transfer

interface ReceiveSendCallback {
    fun selectTab(isSend: Boolean)
}
