/*
 * Converts QRCodeTransferFileReq to and from JSON in the same way as the QRCodeShare adapter, but
 * with only two fields. Parsing fills nullable locals while it walks the object and validates them
 * after endObject.
 */
package com.garsadex.transfer.transferproto.qrscanconn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QRCodeTransferFileReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QRCodeTransferFileReq>() {
    /**
     * The indexes 0 and 1 that selectName returns follow this order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "deviceName")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "deviceName")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("QRCodeTransferFileReq").append(')')
    }

    override fun fromJson(reader: JsonReader): QRCodeTransferFileReq {
        var version: Int? = null
        var deviceName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Because a repeated key overwrites its earlier value, {"version":1,"version":2}
            // yields version 2.
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("version", "version", reader)
                }
                1 -> deviceName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deviceName", "deviceName", reader)
                -1 -> {
                    // The name and its value are both skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the input is {"version":1}, deviceName stays null and construction throws a
        // missing-property error instead of returning a partial request.
        return QRCodeTransferFileReq(version = version ?:
                throw Util.missingProperty("version", "version", reader),
            deviceName = deviceName ?:
                throw Util.missingProperty("deviceName", "deviceName", reader))
    }

    override fun toJson(writer: JsonWriter, value_: QRCodeTransferFileReq?) {
        // A null value is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.deviceName)
        writer.endObject()
    }
}
