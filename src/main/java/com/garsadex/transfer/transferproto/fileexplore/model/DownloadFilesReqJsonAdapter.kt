/*
 * Converts DownloadFilesReq to and from a JSON object with the keys downloadFiles and bufferSize.
 * fromJson accepts the keys in any order, keeps each value in a nullable local and builds the
 * object only after the closing brace has been consumed. toJson always writes both keys in a fixed
 * order, using the same per-type adapters as fromJson.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DownloadFilesReqJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadFilesReq>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is downloadFiles and 1 is
     * bufferSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("downloadFiles",
            "bufferSize")

    /**
     * The list adapter is looked up from the supplied Moshi once, when this adapter is
     * constructed, and FileExploreFile elements are delegated to whatever adapter Moshi has for
     * that type.
     */
    private val listOfFileExploreFileAdapter: JsonAdapter<List<FileExploreFile>> = moshi.adapter(Types.newParameterizedType(List::class.java, FileExploreFile::class.java), emptySet(), "downloadFiles")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "bufferSize")

    /**
     * Capacity 38 is the exact output length: 21 characters of prefix, 16 for DownloadFilesReq and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DownloadFilesReq").append(')') }

    override fun fromJson(reader: JsonReader): DownloadFilesReq {
        var downloadFiles: List<FileExploreFile>? = null
        var bufferSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other key. If a key
            // repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> downloadFiles = listOfFileExploreFileAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("downloadFiles", "downloadFiles",
                        reader)
                // A JSON null is rejected here with unexpectedNull, so it fails differently from a
                // key that is simply absent.
                1 -> bufferSize = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bufferSize", "bufferSize", reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, even a nested
                    // object, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after the whole object has been read. For example,
        // {"bufferSize":4096} fails on downloadFiles.
        return DownloadFilesReq(
            downloadFiles = downloadFiles ?: throw Util.missingProperty("downloadFiles",
                    "downloadFiles", reader),
            bufferSize = bufferSize ?: throw Util.missingProperty("bufferSize", "bufferSize",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DownloadFilesReq?) {
        // This adapter never writes a JSON null; callers that need nullable output must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("downloadFiles")
        listOfFileExploreFileAdapter.toJson(writer, value.downloadFiles)
        writer.name("bufferSize")
        intAdapter.toJson(writer, value.bufferSize)
        writer.endObject()
    }
}
