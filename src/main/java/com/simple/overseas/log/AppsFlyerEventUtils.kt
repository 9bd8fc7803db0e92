/*
 * Sends named events to AppsFlyer, with or without a parameter map, using BaseApp's context. Both
 * overloads return silently if that context is null and catch any exception from logEvent, so
 * logging never breaks the caller.
 */
package com.simple.overseas.log

import com.appsflyer.AppsFlyerLib
import com.simple.overseas.BaseApp

/**
 * AppsFlyer事件记录
 */
object AppsFlyerEventUtils {
    private const val TAG = "AppsFlyerEvent"

    /**
     * af event 上报
     */
    fun sendAFEvent(eventName: String) {
        val context = BaseApp.getInstance.context ?: return
        try {
            // The plain overload passes null as the event values.
            AppsFlyerLib.getInstance().logEvent(context, eventName, null)
        } catch (e: Exception) {
            val message = e.message
        }
    }

    /**
     * af event 上报（带参数）
     */
    fun sendAFEvent(eventName: String, params: Map<String, Any>) {
        val context = BaseApp.getInstance.context ?: return
        try {
            AppsFlyerLib.getInstance().logEvent(context, eventName, params)
            val paramsText = params.toString()
        } catch (e: Exception) {
            val message = e.message
        }
    }
}
