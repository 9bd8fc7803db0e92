/*
 * Converts ScanDirResp to and from a JSON object with the keys path, childrenDirs and
 * childrenFiles. The constructor asks the given Moshi for one delegate adapter per field type.
 * fromJson streams the object's names, matches each against a prebuilt option table and hands the
 * value to the matching delegate, then builds the result once all three fields have been seen.
 * toJson writes the same three keys in a fixed order through the same delegates. Field values pass
 * through unchanged; this class only deals with key names, presence and nulls.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ScanDirRespJsonAdapter(moshi: Moshi) : JsonAdapter<ScanDirResp>() {
    /**
     * Option indices follow this order: selectName returns 0 for path, 1 for childrenDirs, 2 for
     * childrenFiles and -1 for any other name, and the when in fromJson depends on that.
     */
    private val options: Options =
            Options.of("path", "childrenDirs", "childrenFiles")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "path")
    private val listOfFileExploreDirAdapter: JsonAdapter<List<FileExploreDir>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FileExploreDir::class.java),
            emptySet(), "childrenDirs")
    private val listOfFileExploreFileAdapter: JsonAdapter<List<FileExploreFile>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FileExploreFile::class.java),
            emptySet(), "childrenFiles")

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ScanDirResp").append(')') }

    public override fun fromJson(reader: JsonReader): ScanDirResp {
        var path: String? = null
        var childrenDirs: List<FileExploreDir>? = null
        var childrenFiles: List<FileExploreFile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three fields fails at once instead of being
                // treated as absent.
                0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                        reader)
                1 -> childrenDirs = listOfFileExploreDirAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("childrenDirs", "childrenDirs", reader)
                2 -> childrenFiles = listOfFileExploreFileAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("childrenFiles", "childrenFiles", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field missing from the object throws here. If a key appears twice, the later value
        // wins, because each branch just overwrites its local.
        return ScanDirResp(
                path = path ?: throw Util.missingProperty("path", "path", reader),
                childrenDirs = childrenDirs ?: throw Util.missingProperty("childrenDirs",
                        "childrenDirs", reader),
                childrenFiles = childrenFiles ?: throw Util.missingProperty("childrenFiles",
                        "childrenFiles", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ScanDirResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("childrenDirs")
        listOfFileExploreDirAdapter.toJson(writer, value_.childrenDirs)
        writer.name("childrenFiles")
        listOfFileExploreFileAdapter.toJson(writer, value_.childrenFiles)
        writer.endObject()
    }
}
