/*
 * Shows the success layout in a dialog that an outside touch cannot close. OK calls clickOk on the
 * listener, if one is set, and then dismisses.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.quabebex.phonecloneapp.phonetransfer.R

/**
 * Shown when a transfer has finished.
 */
class TransferSuccessfulDialog(
    context: Context,
    var listener: DialogClickListener?
) : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_transfer_successful)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_ok_btn)!!.setOnClickListener {
            // listener is a public var, so the callback used is whatever it holds at the moment of
            // the tap.
            listener?.clickOk()
            dismiss()
        }
    }

    interface DialogClickListener {
        fun clickOk()
    }
}
