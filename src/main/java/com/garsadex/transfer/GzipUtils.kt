/*
 * Decompresses and compresses whole byte arrays in memory with gzip, using Okio sources and sinks.
 */
package com.garsadex.transfer

import java.io.ByteArrayOutputStream
import okio.buffer
import okio.gzip
import okio.sink
import okio.source

fun ByteArray.deGzip(): ByteArray {
    return this.inputStream().source().gzip().buffer().use { it.readByteArray() }
}

fun ByteArray.enGzip(): ByteArray {
    return ByteArrayOutputStream().use { outputStream ->
        outputStream.sink().use { sink ->
            val gzipSink = sink.gzip().buffer()
            gzipSink.use { it.write(this) }
        }
        // The bytes are taken after the gzip sink closes, because closing writes the gzip trailer.
        outputStream.toByteArray()
    }
}
