/*
 * Wraps a lambda as a LiveData Observer.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import androidx.lifecycle.Observer

/** Lambda → [Observer] 适配器 */
private class ConnectReceiveFragmentObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) = function(value)
    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same lambda count as
     * one observer.
     */
    override fun equals(other: Any?) = other is ConnectReceiveFragmentObserverAdapter<*>
        && function == other.function
    override fun hashCode() = function.hashCode()
}
