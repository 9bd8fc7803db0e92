/*
 * Data carrier for a JSON-mapped request: a list of FileExploreFile entries plus an integer
 * bufferSize.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DownloadFilesReq(
    val downloadFiles: List<FileExploreFile>,
    val bufferSize: Int,
)
