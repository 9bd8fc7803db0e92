/*
 * Closed set of media kinds; only Others carries its own Uri.
 */
package com.almero.rxutils

import android.net.Uri

sealed class QueryMediaType {
    object Image : QueryMediaType()
    object Audio : QueryMediaType()
    object Video : QueryMediaType()
    class Others(val uri: Uri) : QueryMediaType()
}
