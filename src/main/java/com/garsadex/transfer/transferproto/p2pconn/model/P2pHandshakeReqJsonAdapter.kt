/*
 * Converts P2pHandshakeReq to and from a JSON object with the keys version and deviceName. Each
 * value is handed to an Int or String adapter, which is taken from the Moshi instance once, when
 * the adapter is built. Reading accepts the two keys in any order and skips unknown keys. It fails
 * if either value is null or absent. Writing emits both keys in a fixed order.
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
class P2pHandshakeReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<P2pHandshakeReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "deviceName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceName")

  override fun toString(): String = "GeneratedJsonAdapter(P2pHandshakeReq)"

  override fun fromJson(reader: JsonReader): P2pHandshakeReq {
    var version: Int? = null
    var deviceName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for version, 1 for deviceName) or -1 for
      // any other key, and a repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> version = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        1 -> deviceName = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceName", "deviceName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is consumed, so {"deviceName":"a"} throws
    // missingProperty for version.
    return P2pHandshakeReq(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: P2pHandshakeReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    this.intAdapter.toJson(writer, value.version)
    writer.name("deviceName")
    this.stringAdapter.toJson(writer, value.deviceName)
    writer.endObject()
  }
}
