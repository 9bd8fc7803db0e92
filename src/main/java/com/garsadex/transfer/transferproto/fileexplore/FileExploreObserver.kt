/*
 * Told of each new session state and of each new text message from the peer.
 */
package com.garsadex.transfer.transferproto.fileexplore

import com.garsadex.transfer.transferproto.fileexplore.model.SendMsgReq

interface FileExploreObserver {

    fun onNewState(state: FileExploreState)

    fun onNewMsg(msg: SendMsgReq)
}
