/*
 * Reads and writes byte ranges of a RandomAccessFile at absolute offsets. Each method locks on the
 * file so that a seek and its transfer are not interleaved with other threads using the same file.
 */
package com.garsadex.transfer

import java.io.EOFException
import java.io.RandomAccessFile

fun RandomAccessFile.readContent(
    fileOffset: Long,
    byteArray: ByteArray,
    contentLen: Int,
    contentOffset: Int = 0
) {
    synchronized(this) {
        this.seek(fileOffset)
        val fileContentLen = this.read(byteArray, contentOffset, contentLen)
        // A negative count means the file ended before the requested bytes were read.
        if (fileContentLen < 0) throw EOFException("End of file at $fileOffset")
        // For example, a request for 100 bytes that reads 60 continues at fileOffset+60 into
        // contentOffset+60 for the other 40.
        var lastLen = contentLen - fileContentLen
        // Keep reading until the requested length has been read.
        if (lastLen > 0) {
            readContent(
                fileOffset = fileOffset + fileContentLen,
                byteArray = byteArray,
                contentLen = lastLen,
                contentOffset = contentOffset + fileContentLen
            )
        }
    }
}

fun RandomAccessFile.writeContent(
    fileOffset: Long,
    byteArray: ByteArray,
    contentLen: Int,
    contentOffset: Int = 0
) {
    synchronized(this) {
        this.seek(fileOffset)
        this.write(byteArray, contentOffset, contentLen)
    }
}
