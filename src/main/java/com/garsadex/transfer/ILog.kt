/*
 * Logging contract for debug messages and for errors with an optional throwable.
 */
package com.garsadex.transfer

interface ILog{
    fun d(tag: String, msg: String)

    fun e(tag: String, msg: String, throwable: Throwable? = null)
}
