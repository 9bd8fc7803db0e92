/*
 * Converts FileExploreFile to and from a JSON object with the keys name, path, size and
 * lastModify. One Moshi string adapter serves both text fields and one long adapter serves both
 * numeric fields. Reading stores each field in a nullable local and builds the object only after
 * the closing brace, so keys may arrive in any order. Writing always emits all four keys in a
 * fixed order.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FileExploreFileJsonAdapter(moshi: Moshi) : JsonAdapter<FileExploreFile>() {
    /**
     * The positions here are the indices that selectName returns, so they must stay in step with
     * the when branches in fromJson: index 2 is size and index 3 is lastModify.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "path",
        "size",
        "lastModify"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "size")

    /**
     * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FileExploreFile").append(')') }

    override fun fromJson(reader: JsonReader): FileExploreFile {
        var name: String? = null
        var path: String? = null
        var size: Long? = null
        var lastModify: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so an object with extra
                    // fields still parses.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, but an absent key throws only after the loop.
                // If a key is repeated, its last value wins.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                2 -> size = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("size", "size", reader)
                3 -> lastModify = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastModify", "lastModify", reader)
            }
        }
        reader.endObject()
        return FileExploreFile(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            lastModify = lastModify ?: throw Util.missingProperty("lastModify", "lastModify", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileExploreFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("lastModify")
        longAdapter.toJson(writer, value_.lastModify)
        writer.endObject()
    }
}
