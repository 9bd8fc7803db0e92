/*
 * Shows a dialog built from dialog_vip_limit_tip. The OK text calls the optional listener's ok()
 * and then dismisses the dialog, while the close icon only dismisses it.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.quabebex.phonecloneapp.phonetransfer.R

class VIpLimitTipDialog(var activity: Activity, var listener: ClickListener?) : Dialog(activity, R.style.CustomDialog) {

    interface ClickListener {
        fun ok()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_limit_tip)
        setCancelable(true)
        // Back can close the dialog, but taps outside it cannot.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            listener?.ok()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close_btn)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Does not show the dialog when the given activity is null or finishing.
     */
    fun show(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            show()
        }
    }
}
