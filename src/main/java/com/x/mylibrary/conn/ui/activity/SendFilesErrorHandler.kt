/*
 * Rx error fallback that turns any send failure into a successful Unit emission.
 */
package com.x.mylibrary.conn.ui.activity

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

object SendFilesErrorHandler : Function<Throwable, SingleSource<Unit>> {
    override fun apply(it: Throwable): SingleSource<Unit> {
        // The throwable is dropped without logging.
        return Single.just(Unit)
    }
}
