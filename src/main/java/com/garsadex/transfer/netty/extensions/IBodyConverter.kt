package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.netty.PackageData

/**
 * Reads a message's body as dataClass; null when it can't.
 */
interface IBodyConverter<T> {
    fun convert(type: Int, dataClass: Class<T>, packageData: PackageData): T?
}
