/*
 * Routes the star rating submitted from NewerAssessDialog to one of two follow-up actions.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.FeedbackTipDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.NewerAssessDialog

class NewAssessClickListener(private val fragment: CloneSelectFragment) :
    NewerAssessDialog.ClickListener {
    override fun submit(startNumber: Int) {
        // A rating of 4 or more passes the activity to d_2.l. A rating of 3 or less, including
        // zero, shows FeedbackTipDialog under the tag mainNewAssess.
        if (startNumber > 3) {
            com.bumptech.glide.d_2.l(fragment.requireActivity())
        } else {
            FeedbackTipDialog.getInstance()
                .showAllowingStateLoss(fragment.parentFragmentManager, "mainNewAssess")
        }
    }
}
