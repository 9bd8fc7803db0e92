package com.garsadex.transfer.transferproto.p2pconn.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * 握手响应模型
 *
 * @param deviceName 设备名称
 */
@JsonClass(generateAdapter = true)
@Keep
data class P2pHandshakeResp(
    val deviceName: String
)
