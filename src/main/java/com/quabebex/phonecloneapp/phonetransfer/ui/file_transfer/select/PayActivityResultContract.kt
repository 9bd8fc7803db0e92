package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity

/**
 * Opens the pay page for the given "from" tag; the result is "none" unless the page reports a
 * purchase (RESULT_OK).
 */
class PayActivityResultContract : ActivityResultContract<String, String>() {
    override fun createIntent(context: Context, input: String): Intent =
        PayActivity.startPayByAbForResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): String =
        if (resultCode == Activity.RESULT_OK) "paid" else "none"
}
