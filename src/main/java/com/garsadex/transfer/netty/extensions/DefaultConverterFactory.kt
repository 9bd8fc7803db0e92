/*
 * Gives the same pair of converters for every message type and class, so the class alone decides
 * the body format. Both share one lazily built Moshi instance, and any Moshi failure yields null
 * instead of an exception.
 */
package com.garsadex.transfer.netty.extensions

import com.garsadex.transfer.netty.PackageData
import com.squareup.moshi.Moshi

/**
 * Unit travels as an empty body, a ByteArray as itself, any other class as UTF-8 JSON through the
 * models' Moshi adapters.
 */
class DefaultConverterFactory : IConverterFactory {

    override fun findBodyConverter(type: Int, dataClass: Class<*>): IBodyConverter<*> = DefaultBodyConverter

    override fun findPackageDataConverter(type: Int, dataClass: Class<*>): IPackageDataConverter = DefaultPackageDataConverter

    companion object {
        private val moshi: Moshi by lazy { Moshi.Builder().build() }

        private object DefaultBodyConverter : IBodyConverter<Any> {
            /**
             * Chosen by the requested class, not by the body: asking for Unit ignores whatever
             * bytes arrived.
             */
            override fun convert(type: Int, dataClass: Class<Any>, packageData: PackageData): Any? = when (dataClass as Class<*>) {
                Unit::class.java -> Unit
                ByteArray::class.java -> packageData.body
                else -> runCatching { moshi.adapter(dataClass).fromJson(packageData.body.toString(Charsets.UTF_8)) }.getOrNull()
            }
        }

        private object DefaultPackageDataConverter : IPackageDataConverter {
            override fun <T> convert(type: Int, messageId: Long, data: T, dataClass: Class<T>): PackageData? {
                // Chosen by the runtime value, unlike the reader; a null result makes request fail
                // as having no converter.
                val body = when (data) {
                    is Unit -> ByteArray(0)
                    is ByteArray -> data
                    else -> runCatching { moshi.adapter(dataClass).toJson(data).toByteArray(Charsets.UTF_8) }.getOrNull()
                } ?: return null
                return PackageData(type, messageId, body)
            }
        }
    }
}
