/*
 * Chat message request with its send time, serialized through a generated Moshi adapter.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SendMsgReq(val sendTime: Long, val msg: String)
