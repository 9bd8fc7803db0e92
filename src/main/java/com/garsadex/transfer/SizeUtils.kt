package com.garsadex.transfer

import com.quabebex.phonecloneapp.phonetransfer.util.MimeTypeUtils

/**
 * 1536L.toSizeString() gives "1.50KB".
 */
fun Long.toSizeString(): String = MimeTypeUtils.formatSize(this)
