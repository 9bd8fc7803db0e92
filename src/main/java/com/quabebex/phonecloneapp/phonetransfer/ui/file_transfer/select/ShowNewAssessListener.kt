/*
 * Handles a rating submission from the new-user assessment dialog, choosing the follow-up step
 * based on the star count.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.FeedbackTipDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.NewerAssessDialog

class ShowNewAssessListener(private val fragment: SelectFragment): NewerAssessDialog.ClickListener {
    override fun submit(startNumber: Int) {
        // Four stars or more go to the helper call; three or fewer show the feedback dialog.
        if (startNumber > 3) {
            com.bumptech.glide.d_2.l(fragment.requireActivity())
        } else {
            FeedbackTipDialog.getInstance().showAllowingStateLoss(fragment.parentFragmentManager, "mainNewAssess")
        }
    }
}
