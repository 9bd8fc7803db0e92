package com.simple.overseas

import android.app.Application
import android.content.Context

/**
 * Base of the app's Application: the process-wide instance and its context.
 */
open class BaseApp : Application() {

    val context: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        getInstance = this
    }

    companion object {
        @JvmStatic
        lateinit var getInstance: BaseApp
            private set
    }
}
