/*
 * Adapts a Kotlin function to a LiveData Observer by handing each changed value straight to that
 * function. Equality and hash code follow the wrapped function, so two adapters over the same
 * function count as one observer.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CloneSelectObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }
        // An Observer that is not a FunctionAdapter never equals this one, even if it behaves the
        // same.
        return if (other !is FunctionAdapter) {
            false
        } else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
