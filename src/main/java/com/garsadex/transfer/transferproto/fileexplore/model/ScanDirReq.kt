/*
 * Request that carries a single requestPath string.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ScanDirReq(val requestPath: String)
