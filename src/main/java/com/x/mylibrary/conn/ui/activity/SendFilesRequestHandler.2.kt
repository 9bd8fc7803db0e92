package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExploreRequestHandler
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesReq
import com.garsadex.transfer.transferproto.fileexplore.model.SendFilesResp
import kotlinx.coroutines.launch

class SendFilesRequestHandler(private val activity: FileTransportsFragmentActivity) :
        FileExploreRequestHandler<SendFilesReq, SendFilesResp> {
        override fun onRequest(isNew: Boolean, request: SendFilesReq): SendFilesResp {
            // Only a new request starts a download. A repeated one is still answered but downloads
            // nothing again.
            if (isNew) {
                // Launched in the activity's scope so the response returns without waiting for the
                // download.
                activity.launch { activity.downloadFiles(request.sendFiles) }
            }
            return SendFilesResp()
        }
    }
