package com.garsadex.transfer.netty

/**
 * Error and ConnectionClosed end a task; a task is not started again.
 */
sealed class NettyTaskState {
    object NotExecute : NettyTaskState()
    object Executing : NettyTaskState()
    object ConnectionActive : NettyTaskState()
    class Error(val throwable: Throwable) : NettyTaskState()
    object ConnectionClosed : NettyTaskState()
}
