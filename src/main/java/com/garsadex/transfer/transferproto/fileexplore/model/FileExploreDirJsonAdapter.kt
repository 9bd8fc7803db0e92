/*
 * Converts FileExploreDir to and from a JSON object with four required keys: name, path,
 * childrenCount and lastModify. fromJson collects the keys in any order into nullable locals and
 * skips unknown ones. It checks presence only after endObject, so a missing key is reported only
 * once the object has been read. toJson writes all four keys in the constructor's order.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileExploreDirJsonAdapter(moshi: Moshi) : JsonAdapter<FileExploreDir>() {
    /**
     * Positions 0 to 3 here drive the when branches in fromJson, so reordering this list without
     * changing those branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "path",
            "childrenCount", "lastModify")

    /**
     * One string adapter serves both name and path; the "name" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "childrenCount")

    /**
     * lastModify goes through a Long adapter, so values beyond Int range are kept.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "lastModify")

    /**
     * Capacity 36 is the exact output length: 21 characters of prefix, 14 for FileExploreDir and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("FileExploreDir").append(')') }

    override fun fromJson(reader: JsonReader): FileExploreDir {
        var name: String? = null
        var path: String? = null
        var childrenCount: Int? = null
        var lastModify: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its last value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit null for any of the four keys throws unexpectedNull at once, before
                // the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                        "path", reader)
                2 -> childrenCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("childrenCount", "childrenCount", reader)
                3 -> lastModify = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastModify", "lastModify", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The properties are checked in constructor order, so an object that lacks both path and
        // lastModify reports path first.
        return FileExploreDir(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            childrenCount = childrenCount ?: throw Util.missingProperty("childrenCount",
                    "childrenCount", reader),
            lastModify = lastModify ?: throw Util.missingProperty("lastModify", "lastModify",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FileExploreDir?) {
        // Null is refused rather than written; nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("childrenCount")
        intAdapter.toJson(writer, value.childrenCount)
        writer.name("lastModify")
        longAdapter.toJson(writer, value.lastModify)
        writer.endObject()
    }
}
