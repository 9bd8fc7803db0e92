/*
 * Handshake request that carries a version number and a file separator string.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HandshakeReq(val version: Int, val fileSeparator: String)
