/*
 * Resumes a cancellable continuation with a value or an exception only while it is still active,
 * so any later result is dropped.
 */
package com.garsadex.transfer

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resumeExceptionIfActive(e: Throwable) {
    if (this.isActive) {
        this.resumeWithException(e)
    }
}

fun <T> CancellableContinuation<T>.resumeIfActive(t: T) {
    if (this.isActive) {
        this.resume(t)
    }
}
