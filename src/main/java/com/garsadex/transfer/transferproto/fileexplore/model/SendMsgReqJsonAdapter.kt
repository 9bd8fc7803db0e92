/*
 * Converts SendMsgReq to and from a JSON object with the keys sendTime and msg. Moshi supplies a
 * primitive long delegate and a String delegate at construction. fromJson fills nullable locals
 * while scanning names, then requires both, and toJson emits sendTime before msg.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class SendMsgReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendMsgReq>() {
    private val options: Options = Options.of("sendTime",
            "msg")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "sendTime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("SendMsgReq").append(')') }

    public override fun fromJson(reader: JsonReader): SendMsgReq {
        // Locals start as null so that, after the loop, null means the key never appeared. A
        // present key can never leave its local null, because a JSON null throws in its branch.
        var sendTime: Long? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sendTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendTime",
                        "sendTime", reader)
                1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys throw here with the property name; an empty msg string is accepted as it
        // is.
        return SendMsgReq(
                sendTime = sendTime ?: throw Util.missingProperty("sendTime", "sendTime", reader),
                msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SendMsgReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sendTime")
        longAdapter.toJson(writer, value_.sendTime)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
