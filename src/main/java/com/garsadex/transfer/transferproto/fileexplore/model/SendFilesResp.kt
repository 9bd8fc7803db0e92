/*
 * Response carrying bufferSize, which takes the value 512 whenever the JSON omits it.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SendFilesResp(val bufferSize: Int = 512)
