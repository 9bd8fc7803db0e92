/*
 * Converts an ErrorReq to and from the one-key JSON object {"errorMsg": …}. Reading skips unknown
 * keys and throws on a null or missing errorMsg. Writing rejects a null request.
 */
package com.garsadex.transfer.transferproto.filetransfer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorReq>() {
  private val options: Options = Options.of("errorMsg")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "errorMsg")

  override fun toString(): String = "GeneratedJsonAdapter(ErrorReq)"

  override fun fromJson(reader: JsonReader): ErrorReq {
    var errorMsg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws immediately. A repeated key keeps the last value read.
        0 -> errorMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMsg",
            "errorMsg", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} leaves errorMsg unset, so missingProperty throws.
    return ErrorReq(
        errorMsg = errorMsg ?: throw Util.missingProperty("errorMsg", "errorMsg", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMsg")
    stringAdapter.toJson(writer, value_.errorMsg)
    writer.endObject()
  }
}
