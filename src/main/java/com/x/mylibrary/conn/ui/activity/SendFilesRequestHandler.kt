/*
 * Handles a peer's request to send files by starting the download in the activity's coroutine
 * scope and replying with an empty acknowledgement.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExploreRequestHandler
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesResp
import kotlinx.coroutines.launch

class SendFilesRequestHandler(
        private val activity: FileTransportsFragmentActivity<*>,
    ) :
        FileExploreRequestHandler<SendFilesReq, SendFilesResp> {
    override fun onRequest(
        isNew: Boolean,
        request: SendFilesReq,
    ): SendFilesResp {
        // The download starts only for a new request, so a repeated request does not start a
        // second download.
        if (isNew) {
            // 启动下载任务
            activity.launch {
                // The download runs in a launched coroutine, so the reply returns without waiting
                // for it.
                activity.downloadFiles(request.sendFiles)
            }
        }
        return SendFilesResp()
    }
}
