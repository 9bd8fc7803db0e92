/*
 * Request listing the files to send together with maxConnection, serialized by a generated Moshi
 * adapter.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SendFilesReq(val sendFiles: List<FileExploreFile>, val maxConnection: Int)
