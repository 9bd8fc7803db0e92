/*
 * Sends each analytics event to Firebase Analytics, the Facebook app-events logger and
 * EventTracker through one shared instance. The instance keeps the application context. If that
 * context is null, the Firebase and Facebook loggers stay null and their calls are skipped.
 * EventTracker still gets the event through BaseApp's context.
 */
package com.simple.overseas.report

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.simple.overseas.BaseApp
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.EventTracker
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event.EventParams

class DataReportUtils private constructor(context: Context?) {

    companion object {
        @Volatile
        private var instance: DataReportUtils? = null

        fun getInstance(context: Context?): DataReportUtils {
            if (instance == null) {
                // Keeps the application context rather than the caller's, so an Activity passed in
                // is not held by the singleton.
                instance = DataReportUtils(context?.applicationContext)
            }
            return instance!!
        }
    }

    private val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
    private val facebookLogger = context?.let { AppEventsLogger.newLogger(it) }

    fun report(key: String, value: Bundle? = null) {
        val finalParams = value ?: Bundle()
        firebaseAnalytics?.logEvent(key, finalParams)
        facebookLogger?.logEvent(key, finalParams)
        // Forward the event with its params flattened to strings.
        val eventParams = EventParams()
        // A null bundle leaves EventParams empty, and a null entry is sent as an empty string.
        value?.keySet()?.forEach { paramKey ->
            eventParams.put(paramKey, value.get(paramKey)?.toString().orEmpty())
        }
        EventTracker.onEvent(BaseApp.getInstance.context, key, eventParams)
    }

    fun report(key: String) {
        firebaseAnalytics?.logEvent(key, Bundle())
        facebookLogger?.logEvent(key)
        EventTracker.onEvent(BaseApp.getInstance.context, key)
    }

}
