/*
 * Defines a connection task's contract: start and stop it, read its state, watch it through
 * observers, and send a message that reports success or failure through a callback.
 */
package com.garsadex.transfer.netty

interface IConnectionTask {

    fun startTask()

    fun stopTask()

    fun getCurrentState(): NettyTaskState

    fun addObserver(observer: NettyConnectionObserver)

    fun removeObserver(observer: NettyConnectionObserver)

    fun sendData(data: PackageData, callback: SendDataCallback?)

    interface SendDataCallback {
        fun onSuccess()
        fun onFail(message: String)
    }
}
