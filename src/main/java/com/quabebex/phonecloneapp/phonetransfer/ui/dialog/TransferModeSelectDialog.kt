/*
 * Shows a centered popup on BaseCenterPopup with a data binding for its layout. selectedMode
 * starts at currentMode, and only the two row taps change it; each tap redraws both rows through
 * showSelection. OK dismisses and then hands the choice to the listener set by
 * setOnModeSelectedListener.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.databinding.DialogTransferModeSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.base.BaseCenterPopup

/**
 * Lets the user pick how the phones connect. A row tap only marks the mode; OK reports it when it
 * differs from the mode the dialog opened on. Close and cancel report nothing.
 */
@SuppressLint("ViewConstructor")
class TransferModeSelectDialog(
    context: Context,
    private val currentMode: Mode
) : BaseCenterPopup<DialogTransferModeSelectBinding>(context) {

    enum class Mode { WIFI_DIRECT, HOTSPOT }

    /**
     * This is a working copy of the choice; currentMode stays fixed as the value OK compares
     * against.
     */
    private var selectedMode = currentMode
    private var onModeSelected: ((Mode) -> Unit)? = null

    fun setOnModeSelectedListener(listener: (Mode) -> Unit) {
        onModeSelected = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_transfer_mode_select
    }

    override fun onPopupCreate() {
        // Draws the opening state, so the row for currentMode already shows as selected before any
        // tap.
        showSelection()
        binding.clWifiDirect.setOnClickListener {
            selectedMode = Mode.WIFI_DIRECT
            showSelection()
        }
        binding.clHotspot.setOnClickListener {
            selectedMode = Mode.HOTSPOT
            showSelection()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            dismissWith {
                // This runs after the popup is gone. If no listener is set, or the mode is kept,
                // nothing is called; for example, opening on HOTSPOT and pressing OK on HOTSPOT
                // reports nothing.
                if (selectedMode != currentMode) onModeSelected?.invoke(selectedMode)
            }
        }
    }

    private fun showSelection() {
        val wifiDirect = selectedMode == Mode.WIFI_DIRECT
        binding.ivWifiDirectRadio.setImageResource(if (wifiDirect) R.drawable.icon_transfer_mode_radio_sel else R.drawable.icon_transfer_mode_radio_unsel)
        binding.ivHotspotRadio.setImageResource(if (wifiDirect) R.drawable.icon_transfer_mode_radio_unsel else R.drawable.icon_transfer_mode_radio_sel)
        // Background 0 removes the resource, so exactly one row carries the highlight at a time.
        binding.clWifiDirect.setBackgroundResource(if (wifiDirect) R.drawable.bg_hotspot_selected else 0)
        binding.clHotspot.setBackgroundResource(if (wifiDirect) 0 else R.drawable.bg_hotspot_selected)
    }
}
