package com.simple.overseas.log

import android.os.Bundle
import com.simple.overseas.BaseApp
import com.simple.overseas.report.DataReportUtils

/**
 * The receiver string is the event name, e.g. TrackingPointConstants.SHOW_HOMEPAGE.onEvent().
 */
fun String.onEvent() {
    DataReportUtils.getInstance(BaseApp.getInstance.context).report(this)
}

fun String.onEvent(value: Bundle) {
    DataReportUtils.getInstance(BaseApp.getInstance.context).report(this, value)
}

/**
 * Sends the text under Key.REASON.
 */
fun String.onEvent(reason: String) {
    DataReportUtils.getInstance(BaseApp.getInstance.context).report(this, Bundle().apply {
        putString(TrackingPointConstants.Key.REASON, reason)
    })
}
