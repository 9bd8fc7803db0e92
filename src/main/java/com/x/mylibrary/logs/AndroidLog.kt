package com.x.mylibrary.logs

import android.util.Log
import com.garsadex.transfer.ILog

/**
 * The transfer protocol's ILog over android.util.Log.
 */
object AndroidLog : ILog {
    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }
}
