/*
 * Reads and writes HandshakeReq as a JSON object with an integer version and a string
 * fileSeparator. fromJson walks the object's keys and stores each recognised value in a nullable
 * local. It builds the request only after endObject, so the key order in the input does not
 * matter. toJson writes version first, then fileSeparator.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HandshakeReqJsonAdapter(moshi: Moshi) : JsonAdapter<HandshakeReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "fileSeparator"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileSeparator")

    /**
     * The capacity 34 equals 21 prefix characters, plus 12 for HandshakeReq, plus 1 for the
     * closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("HandshakeReq").append(')') }

    override fun fromJson(reader: JsonReader): HandshakeReq {
        var version: Int? = null
        var fileSeparator: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null version throws here instead of defaulting to 0. A missing version
                // throws when the request is built below.
                0 -> version = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                1 -> fileSeparator = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileSeparator", "fileSeparator", reader)
            }
        }
        reader.endObject()
        return HandshakeReq(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            fileSeparator = fileSeparator ?: throw Util.missingProperty("fileSeparator", "fileSeparator", reader)
        )
    }

    /**
     * Null values are rejected. A caller that needs to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HandshakeReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("fileSeparator")
        stringAdapter.toJson(writer, value_.fileSeparator)
        writer.endObject()
    }
}
