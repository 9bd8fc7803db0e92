/*
 * Builds and reads QR codes that carry hotspot credentials, a server IP, an alias and an avatar
 * index. generate joins the fields after a fixed prefix and draws the ZXing matrix into a bitmap,
 * and parse undoes that layout, so the field order in both must stay in step.
 */
package com.x.mylibrary.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap

object HotspotQrCode {
    private const val TAG = "HotspotQrCode"
    private const val QR_PREFIX = "HOTSPOT:"
    private const val FIELD_SEPARATOR = "|"
    private const val FIELD_COUNT = 5

    data class HotspotParsedResult(
        val hotspotInfo: LocalHotspotManager.HotspotInfo,
        val alias: String,
        val avatarIndex: Int
    )

    fun generate(info: LocalHotspotManager.HotspotInfo,
                 alias: String,
                 avatarIndex: Int,
                 size: Int = 512): Bitmap? {
        /**
         * Field order is ssid, password, serverIp, alias, avatarIndex, and parse reads them back
         * by position.
         */
        val content = "$QR_PREFIX${info.ssid}$FIELD_SEPARATOR${info.password}$FIELD_SEPARATOR${info.serverIp}$FIELD_SEPARATOR$alias$FIELD_SEPARATOR$avatarIndex"
        return try {
            val matrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                size,
                size,
                EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                    put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M)
                    put(EncodeHintType.MARGIN, 1)
                    put(EncodeHintType.CHARACTER_SET, "UTF-8")
                }
            )
            // Each matrix cell becomes one black or white pixel, so the bitmap is size by size.
            val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    bmp.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            bmp
        } catch (e: WriterException) {
            null
        }
    }

    @Suppress("ReturnCount")
    fun parse(qrContent: String): HotspotParsedResult? {
        if (!qrContent.startsWith(QR_PREFIX)) return null

        val data = qrContent.substringAfter(QR_PREFIX)
        // The alias may itself hold the separator, so it takes everything after serverIp up to
        // the last separator.
        val parts = data.split(FIELD_SEPARATOR, limit = FIELD_COUNT - 1)

        // Ssid, password and serverIp are required, so fewer than three parts is not a hotspot
        // code.
        if (parts.size < FIELD_COUNT - 2) {
            return null
        }

        val hotspotInfo = LocalHotspotManager.HotspotInfo(
            ssid = parts[0],
            password = parts[1],
            serverIp = parts[2]
        )
        val rest = parts.getOrElse(3) { "" }
        val alias = rest.substringBeforeLast(FIELD_SEPARATOR)
        // If rest has no separator, alias is all of rest and avatarIndex falls back to 0, which
        // also happens for a non-numeric tail.
        val avatarIndex = rest.substringAfterLast(FIELD_SEPARATOR, "0").toIntOrNull() ?: 0

        return HotspotParsedResult(hotspotInfo, alias, avatarIndex)
    }

    fun extractDeviceNameFromP2pSsid(ssid: String): String {
        // Drops "DIRECT-" and the token after it, so "DIRECT-xy-Phone" yields "Phone"; a missing
        // or trailing hyphen leaves the text after the prefix unchanged.
        if (!ssid.startsWith("DIRECT-")) return ssid

        val withoutPrefix = ssid.substringAfter("DIRECT-")

        val firstHyphenIndex = withoutPrefix.indexOf('-')
        if (firstHyphenIndex != -1 && firstHyphenIndex < withoutPrefix.length - 1) {
            return withoutPrefix.substring(firstHyphenIndex + 1)
        }

        return withoutPrefix
    }
}
