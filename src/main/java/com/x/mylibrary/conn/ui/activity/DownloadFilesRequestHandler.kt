/*
 * Answers file-download requests: each call returns DownloadFilesResp(5) at once, while sending
 * the requested files runs separately in a coroutine launched on the activity.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExploreRequestHandler
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.DownloadFilesResp
import kotlinx.coroutines.launch

class DownloadFilesRequestHandler(private val activity: FileTransportsFragmentActivity<*>) :
    FileExploreRequestHandler<DownloadFilesReq, DownloadFilesResp> {
    override fun onRequest(isNew: Boolean, request: DownloadFilesReq): DownloadFilesResp {
        // When isNew is false nothing is launched, and the caller gets only the reply.
        if (isNew) {
           activity.launch {
                activity.sendFiles(request.downloadFiles)
            }
        }
        return DownloadFilesResp(5)
    }

}
