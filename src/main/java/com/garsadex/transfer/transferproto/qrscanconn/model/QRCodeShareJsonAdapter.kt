/*
 * Converts QRCodeShare to and from JSON with Moshi's streaming reader and writer. fromJson gathers
 * each known field into a nullable local and builds the object after the closing brace. toJson
 * writes the three fields in a fixed order.
 */
package com.garsadex.transfer.transferproto.qrscanconn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QRCodeShareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QRCodeShare>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that the when in fromJson matches, so
     * reordering them means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "deviceName", "address")

    /**
     * One Int adapter serves both version and address.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "deviceName")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("QRCodeShare").append(')')
    }

    override fun fromJson(reader: JsonReader): QRCodeShare {
        var version: Int? = null
        var deviceName: String? = null
        var address: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, so the last occurrence wins.
            // A JSON null for a field throws rather than leaving it unset.
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }

                1 -> deviceName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deviceName", "deviceName", reader)

                2 -> address = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("address", "address", reader)

                -1 -> {
                    // Unknown keys such as "extra":1 are dropped together with their values, so
                    // objects carrying extra fields still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the input is still null here and throws a missing-property error, so
        // all three fields are required.
        return QRCodeShare(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: QRCodeShare?) {
        // This adapter never writes a JSON null for this type.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.deviceName)
        writer.name("address")
        intAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
