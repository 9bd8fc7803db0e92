package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExploreRequestHandler
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirReq
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirResp

class ScanDirRequestHandler : FileExploreRequestHandler<ScanDirReq, ScanDirResp> {
        override fun onRequest(isNew: Boolean, request: ScanDirReq): ScanDirResp {
            // Echoes the requested path with two empty lists, so every scan request gets an empty
            // answer.
            return ScanDirResp(request.requestPath, emptyList(), emptyList())
        }
    }
