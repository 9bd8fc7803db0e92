/*
 * Data carrier for a JSON-mapped response holding a single maxConnection integer.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DownloadFilesResp(
    val maxConnection: Int,
)
