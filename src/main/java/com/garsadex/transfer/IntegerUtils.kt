package com.garsadex.transfer

/**
 * 0x01020304.toBytes() gives [1, 2, 3, 4]; with isRevert = true it gives [4, 3, 2, 1].
 */
fun Int.toBytes(isRevert: Boolean = false): ByteArray {
    val bytes = ByteArray(Int.SIZE_BYTES)
    // Fills the array starting with the lowest byte.
    for (i in 0 until Int.SIZE_BYTES / 1) {
        val offset = i * 8
        bytes[i] = ((0xFF shl offset and this) ushr offset).toByte()
    }
    return if (isRevert) bytes
    else bytes.apply { reverse() }
}

fun ByteArray.toInt(): Int {
    if (this.size != 4) {
        throw Exception("The length of the byte array must be at least 4 bytes long.")
    }
    // Shift distances are taken mod 32, so the bytes are read big-endian.
    return (this[0].toInt() and 0xFF shl 56) or (this[1].toInt() and 0xFF shl 48) or
        (this[2].toInt() and 0xFF shl 40) or (this[3].toInt() and 0xFF shl 32)
}
