/*
 * Top-level onEvent helpers forward an event name, with an optional Bundle, to the DataReportUtils
 * instance for BaseApp's context; the String overload wraps the reason into a Bundle.
 */
package com.simple.overseas.log

import android.os.Bundle
import com.simple.overseas.BaseApp
import com.simple.overseas.report.DataReportUtils

/**
 * The key is the event name, e.g. onEvent(TrackingPointConstants.SHOW_HOMEPAGE).
 */
fun onEvent(key: String) {
    DataReportUtils.getInstance(BaseApp.getInstance.context).report(key)
}

fun onEvent(key: String, value: Bundle) {
    DataReportUtils.getInstance(BaseApp.getInstance.context).report(key, value)
}

fun onEvent(key: String, reason: String) {
    // For example, onEvent(SEND_CONNECT_FAIL, ConnectFailReason.SCAN_TIMEOUT) reports a Bundle
    // holding reason=scan_timeout.
    DataReportUtils.getInstance(BaseApp.getInstance.context).report(key, Bundle().apply {
        putString(TrackingPointConstants.Key.REASON, reason)
    })
}
