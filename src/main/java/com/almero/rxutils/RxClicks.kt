package com.almero.rxutils

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Lets the first click through and drops the ones that follow it within windowMillis.
 */
fun <T : Any> Observable<T>.ignoreSeveralClicks(windowMillis: Long): Observable<T> =
    throttleFirst(windowMillis, TimeUnit.MILLISECONDS)
