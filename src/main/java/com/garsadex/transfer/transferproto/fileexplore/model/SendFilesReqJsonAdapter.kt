/*
 * Reads and writes SendFilesReq as a JSON object with sendFiles and maxConnection. Delegates
 * obtained from Moshi at construction handle the list of FileExploreFile and the primitive int.
 * fromJson matches each name by its index in the option table, and toJson writes both keys in a
 * fixed order.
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

internal class SendFilesReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendFilesReq>() {
    private val options: Options = Options.of("sendFiles",
            "maxConnection")
    private val listOfFileExploreFileAdapter: JsonAdapter<List<FileExploreFile>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FileExploreFile::class.java),
            emptySet(), "sendFiles")
    /**
     * maxConnection is requested as the primitive int type, so the boxed local in fromJson exists
     * only to record whether the key was seen.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "maxConnection")

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SendFilesReq").append(')') }

    public override fun fromJson(reader: JsonReader): SendFilesReq {
        var sendFiles: List<FileExploreFile>? = null
        var maxConnection: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sendFiles = listOfFileExploreFileAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sendFiles", "sendFiles", reader)
                // Both fields are required: a JSON null throws here and an absent key throws after
                // the loop. For example, {"sendFiles":[]} fails with missingProperty for
                // maxConnection.
                1 -> maxConnection = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxConnection",
                        "maxConnection", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty sendFiles list is accepted; only null or absence is rejected.
        return SendFilesReq(
                sendFiles = sendFiles ?: throw Util.missingProperty("sendFiles", "sendFiles", reader),
                maxConnection = maxConnection ?: throw Util.missingProperty("maxConnection",
                        "maxConnection", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SendFilesReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sendFiles")
        listOfFileExploreFileAdapter.toJson(writer, value_.sendFiles)
        writer.name("maxConnection")
        intAdapter.toJson(writer, value_.maxConnection)
        writer.endObject()
    }
}
