/*
 * Session states; only connect sets Handshaking, so the binder never passes through it, and
 * nothing follows Closed.
 */
package com.garsadex.transfer.transferproto.fileexplore

sealed class FileExploreState {
    object NoConnection : FileExploreState()
    object Requesting : FileExploreState()
    object Connected : FileExploreState()
    object Handshaking : FileExploreState()
    class Active(val remoteFileSeparator: String) : FileExploreState()
    class Error(val msg: String) : FileExploreState()
    object Closed : FileExploreState()
}
