/*
 * Shows a plain Dialog with the questionnaire layout. The confirm button logs a completion event
 * and dismisses. Back cancels the dialog, but a touch outside does not.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.quabebex.phonecloneapp.phonetransfer.R
import com.simple.overseas.log.TrackingPointConstants
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.encode

/**
 * The questionnaire popup after the first successful transfer. It is shown once: showing it clears
 * the "questionnaire_survey_popup" flag that HomeActivity reads.
 */
class QuestionnaireDialog(activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_questionnaire)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_questionnaire_confirm)!!.setOnClickListener {
            onEvent(TrackingPointConstants.CLICK_QUESTIONNAIRE_COMPLETE)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        onEvent(TrackingPointConstants.SHOW_QUESTIONNAIRE)
        // This runs after super.show, so the flag is cleared only when showing did not throw. Each
        // later call to show logs the show event and writes false again.
        encode("questionnaire_survey_popup", false)
    }
}
