package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.quabebex.phonecloneapp.phonetransfer.R

/**
 * The tip shown on the transfer screen when the transfer is expected to take a while.
 */
class TipDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_ok_btn)!!.setOnClickListener {
            dismiss()
        }
    }
}
