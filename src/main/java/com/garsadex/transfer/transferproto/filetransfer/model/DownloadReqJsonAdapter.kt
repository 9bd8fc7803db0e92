/*
 * Converts a DownloadReq to and from a JSON object with the keys file, start and end. fromJson
 * accepts the keys in any order, gathers each into a nullable local, and builds the request only
 * after the object is closed; toJson writes the three keys in a fixed order. The file goes through
 * the FileExploreFile adapter, and both offsets go through one Long adapter.
 */
package com.garsadex.transfer.transferproto.filetransfer.model

import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DownloadReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadReq>() {
  /**
   * selectName returns the position of the matched name in this list, so 0, 1 and 2 mean file,
   * start and end, and any other name gives -1.
   */
  private val options: Options = Options.of("file",
      "start",
      "end")

  private val fileExploreFileAdapter: JsonAdapter<FileExploreFile> =
      moshi.adapter(FileExploreFile::class.java, emptySet(), "file")

  /**
   * The same primitive Long adapter reads and writes both start and end.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "start")

  override fun toString(): String = "GeneratedJsonAdapter(DownloadReq)"

  override fun fromJson(reader: JsonReader): DownloadReq {
    var file_: FileExploreFile? = null
    var start: Long? = null
    var end: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three keys throws at once instead of leaving the
        // field unset.
        0 -> file_ =
            fileExploreFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_",
                "file", reader)

        1 -> start = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
            "start", reader)

        // If a key repeats, the later value overwrites the earlier one.
        2 -> end = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here. For example, {"file":{…},"start":0} fails on end.
    return DownloadReq(
        file = file_ ?: throw Util.missingProperty("file_", "file", reader),
        start = start ?: throw Util.missingProperty("start", "start", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadReq?) {
    // The request itself may not be null here; a nullable value needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file")
    fileExploreFileAdapter.toJson(writer, value_.file)
    writer.name("start")
    longAdapter.toJson(writer, value_.start)
    writer.name("end")
    longAdapter.toJson(writer, value_.end)
    writer.endObject()
  }
}
