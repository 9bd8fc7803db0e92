/*
 * Converts DownloadFilesResp to and from a JSON object whose only known key is maxConnection.
 * fromJson reads the object, ignoring every other key, and throws if maxConnection is null or
 * absent. toJson writes exactly that one key.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DownloadFilesRespJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadFilesResp>() {
    /**
     * Index 0 is the only match; any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxConnection")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "maxConnection")

    /**
     * Capacity 39 is the exact output length: 21 characters of prefix, 17 for DownloadFilesResp
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DownloadFilesResp").append(')') }

    override fun fromJson(reader: JsonReader): DownloadFilesResp {
        var maxConnection: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the last value wins.
                0 -> maxConnection = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxConnection", "maxConnection", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so {"maxConnection":3,"x":[1]}
                    // still parses to 3.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} reaches this point with maxConnection still null, so
        // missingProperty is thrown.
        return DownloadFilesResp(
            maxConnection = maxConnection ?: throw Util.missingProperty("maxConnection",
                    "maxConnection", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DownloadFilesResp?) {
        // A null value is refused; wrap the adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxConnection")
        intAdapter.toJson(writer, value.maxConnection)
        writer.endObject()
    }
}
