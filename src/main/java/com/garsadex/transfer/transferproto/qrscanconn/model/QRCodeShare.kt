/*
 * Moshi-serialized record of an integer version, a device name and an integer address.
 */
package com.garsadex.transfer.transferproto.qrscanconn.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class QRCodeShare(
    val version: Int,
    val deviceName: String,
    val address: Int,
)
