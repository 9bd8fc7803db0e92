/*
 * Reads and writes HandshakeResp as a JSON object whose only recognised key is fileSeparator.
 * fromJson skips every other key along with its value and rejects an explicit null. Once the
 * object closes, it throws if the key never appeared. toJson writes the single key and refuses a
 * null response.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HandshakeRespJsonAdapter(moshi: Moshi) : JsonAdapter<HandshakeResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fileSeparator")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileSeparator")

    /**
     * The capacity 35 is the exact length of the result: 21 prefix characters, 13 for
     * HandshakeResp and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("HandshakeResp").append(')') }

    override fun fromJson(reader: JsonReader): HandshakeResp {
        var fileSeparator: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If fileSeparator appears twice, the later value overwrites the earlier one.
                0 -> fileSeparator = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileSeparator", "fileSeparator", reader)
            }
        }
        reader.endObject()
        return HandshakeResp(
            fileSeparator = fileSeparator ?: throw Util.missingProperty("fileSeparator", "fileSeparator", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HandshakeResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileSeparator")
        stringAdapter.toJson(writer, value_.fileSeparator)
        writer.endObject()
    }
}
