/*
 * Answers directory-scan requests from a peer with the requested path and no child directories or
 * files.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExploreRequestHandler
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirReq
import com.garsadex.transfer.transferproto.fileexplore.model.ScanDirResp

class ScanDirRequestHandler :
        FileExploreRequestHandler<ScanDirReq, ScanDirResp> {
    override fun onRequest(
        isNew: Boolean,
        request: ScanDirReq,
    ): ScanDirResp {
        val path = request.requestPath
        // The isNew flag is ignored, so a repeated request gets the same empty listing.
        return ScanDirResp(
            path = path,
            childrenDirs = emptyList(),
            childrenFiles = emptyList(),
        )
    }
}
