/*
 * Throwable wrapper whose equality and hashing come from the wrapped error.
 */
package com.almero.rxutils

data class RetryError(val e: Throwable) : Throwable()
