/*
 * Rating dialog that closes as soon as a star rating is picked and passes the whole-number rating
 * to the listener. The close icon dismisses it without submitting.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.quabebex.phonecloneapp.phonetransfer.R
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

class NewerAssessDialog(private val activity: Activity, var listener: ClickListener?) :
    Dialog(activity, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_assess)
        // Not cancelable, so the back key and outside taps do nothing. Only a rating or the close
        // icon ends it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Star star is not selected
        val content = findViewById<View>(R.id.content) as ScaleRatingBar
        ContextCompat.getDrawable(context, R.drawable.img_assess_star_un)?.let { content.setEmptyDrawable(it) }
        // Star star is selected
        ContextCompat.getDrawable(context, R.drawable.img_assess_star)?.let { content.setFilledDrawable(it) }
        content.setOnRatingChangeListener(
            BaseRatingBar.OnRatingChangeListener { ratingBAR, rating, fromUser ->
                val startNum = rating.toInt()
                listener?.submit(startNum)
                // The dialog is dismissed on the first change, so only one rating is reported each
                // time it is shown.
                dismiss()
            })

        findViewById<AppCompatImageView>(R.id.ivDialogClose)!!.setOnClickListener {
            dismiss()
        }
    }

    interface ClickListener {
        fun submit(startNumber: Int)
    }
}
