/*
 * Maps ScanDirReq to and from a JSON object that holds one string, requestPath. Parsing ignores
 * unknown keys and fails on an explicit null. After endObject it fails again if requestPath was
 * never seen, so a parsed request always has a non-null path. Writing emits the one key.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ScanDirReqJsonAdapter(moshi: Moshi) : JsonAdapter<ScanDirReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requestPath")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestPath")

    /**
     * The capacity 32 is the exact length of the result: 21 prefix characters, 10 for ScanDirReq
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ScanDirReq").append(')') }

    override fun fromJson(reader: JsonReader): ScanDirReq {
        var requestPath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> requestPath = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestPath", "requestPath", reader)
            }
        }
        // The object is closed before the missing-key check, so the check covers the whole object
        // whatever the key order.
        reader.endObject()
        return ScanDirReq(
            requestPath = requestPath ?: throw Util.missingProperty("requestPath", "requestPath", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScanDirReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestPath")
        stringAdapter.toJson(writer, value_.requestPath)
        writer.endObject()
    }
}
