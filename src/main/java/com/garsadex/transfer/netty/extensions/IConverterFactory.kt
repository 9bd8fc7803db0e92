/*
 * Looks up body readers and writers by message type and class; null when none fits.
 */
package com.garsadex.transfer.netty.extensions

interface IConverterFactory {

    fun findBodyConverter(type: Int, dataClass: Class<*>): IBodyConverter<*>?

    fun findPackageDataConverter(type: Int, dataClass: Class<*>): IPackageDataConverter?
}
