/*
 * Error message carried as a one-field JSON body.
 */
package com.garsadex.transfer.transferproto.filetransfer.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ErrorReq(
    val errorMsg: String,
)
