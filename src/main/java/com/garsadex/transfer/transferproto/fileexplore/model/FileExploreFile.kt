/*
 * Data carrier describing a file by name, path, Long size and Long lastModify; DownloadFilesReq
 * carries a list of these.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FileExploreFile(
    val name: String,
    val path: String,
    val size: Long,
    val lastModify: Long,
)
