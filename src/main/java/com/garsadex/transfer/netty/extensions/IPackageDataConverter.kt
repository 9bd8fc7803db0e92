package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.netty.PackageData

/**
 * Writes data as the body of a message; null when it can't.
 */
interface IPackageDataConverter {
    fun <T> convert(type: Int, messageId: Long, data: T, dataClass: Class<T>): PackageData?
}
