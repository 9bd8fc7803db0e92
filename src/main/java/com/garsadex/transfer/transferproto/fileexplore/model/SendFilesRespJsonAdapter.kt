/*
 * Reads and writes SendFilesResp, whose single field bufferSize has a Kotlin default. fromJson
 * records in a bit mask whether bufferSize appeared. If it did, the constructor is called
 * directly. Otherwise the synthetic defaults constructor is looked up by reflection, cached and
 * invoked, so the data class supplies its own default.
 */
package com.garsadex.transfer.transferproto.fileexplore.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class SendFilesRespJsonAdapter(moshi: Moshi) : JsonAdapter<SendFilesResp>() {
    private val options: Options = Options.of("bufferSize")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "bufferSize")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SendFilesResp").append(')') }

    @Volatile
    private var constructorRef: Constructor<SendFilesResp>? = null

    public override fun fromJson(reader: JsonReader): SendFilesResp {
        // The 0 is only a placeholder. When the key is absent, it goes to the defaults
        // constructor, which ignores it because bit 0 of mask0 is still set.
        var bufferSize: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bufferSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bufferSize",
                            "bufferSize", reader)
                    // Clearing bit 0 marks bufferSize as supplied. This turns mask0 from -1 (all
                    // bits set) into 0xfffffffe, which the check below treats as every defaulted
                    // parameter having been given.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return SendFilesResp(
                    bufferSize = bufferSize!!
            )
        } else {
            // For the input {}, mask0 stays -1, so this path runs and the result gets bufferSize
            // 512 from the class default. The constructor is cached in a volatile field;
            // concurrent first calls may each look it up, which only repeats the reflection.
            val localConstructor: Constructor<SendFilesResp> = this.constructorRef ?:
                    SendFilesResp::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                    bufferSize,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SendFilesResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bufferSize")
        intAdapter.toJson(writer, value_.bufferSize)
        writer.endObject()
    }
}
