package com.garsadex.transfer.transferproto.p2pconn.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * 握手请求模型
 *
 * @param version 协议版本号
 * @param deviceName 设备名称
 */
@JsonClass(generateAdapter = true)
@Keep
data class P2pHandshakeReq(
    val version: Int,
    val deviceName: String
)
