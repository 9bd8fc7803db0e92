package com.garsadex.transfer.transferproto.fileexplore

/**
 * Answers one kind of the peer's requests; isNew is false when the peer sends the same request
 * again. A null answer sends no reply.
 */
interface FileExploreRequestHandler<Req, Resp> {
    fun onRequest(isNew: Boolean, request: Req): Resp?
}
