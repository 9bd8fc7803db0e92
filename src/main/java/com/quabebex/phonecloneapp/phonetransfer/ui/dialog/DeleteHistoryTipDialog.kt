/*
 * Shows a two-button confirmation dialog whose title and message can replace the layout's text.
 * Confirming calls the listener's ok before closing, while Cancel or the back key closes it with
 * no callback.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.quabebex.phonecloneapp.phonetransfer.R

class DeleteHistoryTipDialog(
    context: Context,
    private val title: String,
    private val content: String,
    var listener: ClickListener?
) : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_history_tip)

        // The back key can close it but taps outside cannot, so a stray touch never dismisses the
        // prompt.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // An empty string leaves the layout's default text in place.
        if (title.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_delete_history_dialog_title)!!.text = title
        }
        if (content.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_delete_history_dialog_content)!!.text = content
        }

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
