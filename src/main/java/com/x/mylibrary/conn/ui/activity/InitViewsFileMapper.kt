package com.x.mylibrary.conn.ui.activity

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle

class InitViewsFileMapper internal constructor(private val activity: FileTransportsFragmentActivity) :
        Function<List<@JvmSuppressWildcards Any>, SingleSource<@JvmSuppressWildcards Any?>> {
        override fun apply(it: List<@JvmSuppressWildcards Any>): SingleSource<@JvmSuppressWildcards Any?> {
            // Runs InitViewsLoader off the main thread on the IO dispatcher. Any failure is passed
            // to InitViewsErrorHandler instead of reaching the subscriber.
            return rxSingle(Dispatchers.IO, InitViewsLoader(it, activity)).onErrorResumeNext(
                InitViewsErrorHandler
            )
        }
    }
