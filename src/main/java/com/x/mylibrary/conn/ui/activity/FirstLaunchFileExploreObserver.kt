/*
 * Observes a FileExplore connection: state changes are ignored, and the text of each incoming
 * message goes to the activity's onReceiveMsg on the main dispatcher through the given scope.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExploreObserver
import com.garsadex.transfer.transferproto.fileexplore.FileExploreState
import com.garsadex.transfer.transferproto.fileexplore.model.SendMsgReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirstLaunchFileExploreObserver(private val scope: CoroutineScope, private val activity: FileTransportsFragmentActivity<*>) :
    FileExploreObserver {
    override fun onNewState(state: FileExploreState) {

    }

    override fun onNewMsg(msg: SendMsgReq) {
        // Runs onReceiveMsg on the main thread, whatever thread delivered the message.
        scope.launch(Dispatchers.Main) {
            activity.onReceiveMsg(msg.msg)
        }
    }
}
