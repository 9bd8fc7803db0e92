/*
 * Converts P2pHandshakeResp to and from a JSON object that holds a single deviceName string, using
 * the String adapter taken from Moshi at construction. Reading skips extra keys and fails if
 * deviceName is null or absent. Writing refuses a null value.
 */
package com.garsadex.transfer.transferproto.p2pconn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 本文件由 Moshi-Kotlin 代码生成工具自动生成
 */
class P2pHandshakeRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<P2pHandshakeResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceName")

  override fun toString(): String = "GeneratedJsonAdapter(P2pHandshakeResp)"

  override fun fromJson(reader: JsonReader): P2pHandshakeResp {
    var deviceName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is deviceName, and any other key returns -1. For those, both the name and the
      // value are skipped so the reader stays positioned on the next key.
      when (reader.selectName(this.options)) {
        0 -> deviceName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
            "deviceName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return P2pHandshakeResp(
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: P2pHandshakeResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceName")
    this.stringAdapter.toJson(writer, value.deviceName)
    writer.endObject()
  }
}
