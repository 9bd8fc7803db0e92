/*
 * Tests readContent on a RandomAccessFile over a ten-byte file whose byte at index i holds the
 * value i.
 */
package com.garsadex.transfer

import java.io.EOFException
import java.io.RandomAccessFile
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun readContentReadsAtOffsetAndStopsAtEndOfFile() {
        val file = tmp.newFile().apply { writeBytes(ByteArray(10) { it.toByte() }) }
        RandomAccessFile(file, "r").use { raf ->
            val bytes = ByteArray(6)
            // Reads 4 bytes from file offset 4 into the array starting at index 2: values 4 to 7
            // land at indices 2 to 5, while indices 0 and 1 keep their zeros.
            raf.readContent(4, bytes, 4, contentOffset = 2)
            assertArrayEquals(byteArrayOf(0, 0, 4, 5, 6, 7), bytes)
            try {
                // Only bytes 8 and 9 remain from offset 8, so asking for 4 must throw EOFException
                // rather than return a short read.
                raf.readContent(8, ByteArray(4), 4)
                throw AssertionError("Read past the end of the file")
            } catch (expected: EOFException) {
            }
        }
    }
}
