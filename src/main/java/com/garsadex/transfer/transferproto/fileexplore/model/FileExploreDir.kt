/*
 * Data carrier describing a directory entry by name, path, childrenCount and a Long lastModify.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FileExploreDir(
    val name: String,
    val path: String,
    val childrenCount: Int,
    val lastModify: Long,
)
