/*
 * Reply that holds a path plus its child directories and its child files as separate lists.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ScanDirResp(
    val path: String,
    val childrenDirs: List<FileExploreDir>,
    val childrenFiles: List<FileExploreFile>
)
