/*
 * Shows a DialogFragment with its own layout and two buttons: OK starts FeedBackActivity and then
 * dismisses, while cancel only dismisses. Callers build it with getInstance and add it with
 * showAllowingStateLoss. That commit, like both dismissals, goes through even when the host's
 * state is already saved.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.ui.feedback.FeedBackActivity

/**
 * Shown after a low rating: asks for feedback; the sure button opens the feedback screen.
 */
class FeedbackTipDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_feedback_tip, container, false)
        // The !! means a layout without tv_ok_btn fails with a NullPointerException when the view
        // is created, instead of leaving a dead button.
        view.findViewById<TextView>(R.id.tv_ok_btn)!!.setOnClickListener {
            startActivity(Intent(requireContext(), FeedBackActivity::class.java))
            // The context is read by startActivity before the dismissal, while the fragment is
            // still attached.
            dismissAllowingStateLoss()
        }
        view.findViewById<TextView>(R.id.tv_cancel_btn)!!.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    /** Shows even after the host saved its state. */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        fun getInstance(): FeedbackTipDialog = FeedbackTipDialog()
    }
}
