package com.x.mylibrary.conn.ui.activity

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle

class InitViewsFileMapper internal constructor(private val activity: FileTransportsFragmentActivity<*>) :
        Function<List<File>, SingleSource<Unit>> {
        override fun apply(it: List<File>): SingleSource<Unit> {
            // Runs InitViewsLoader off the main thread on the IO dispatcher. Any failure is passed
            // to SendFilesErrorHandler instead of reaching the subscriber.
            return rxSingle(Dispatchers.IO, InitViewsLoader(it, activity)).onErrorResumeNext(
                SendFilesErrorHandler
            )
        }
    }
