/*
 * Asks the user to confirm a disconnect: OK calls the listener's ok and then closes, while Cancel
 * or the back key closes it with no callback.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.quabebex.phonecloneapp.phonetransfer.R

class DisConnectTipDialog(
    context: Context,
    var listener: ClickListener?
) : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_disconnect_tip)
        setCancelable(true)
        // Outside taps are ignored, so only a button or the back key can close it.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_ok_btn)!!.setOnClickListener {
            listener?.ok()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel_btn)!!.setOnClickListener {
            dismiss()
        }
    }

    interface ClickListener {
        fun ok()
    }
}
