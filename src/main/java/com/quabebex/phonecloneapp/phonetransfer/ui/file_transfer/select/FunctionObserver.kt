/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each changed value to it and
 * basing equality and hashing on the wrapped function.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    public override val functionDelegate: Function<*>
        get() {
            return function
        }

    /**
     * Two wrappers around the same function compare equal, so either can match the other when an
     * observer is looked up.
     */
    public override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    public override fun hashCode(): Int {
        return (functionDelegate.hashCode())
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
