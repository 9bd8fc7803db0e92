/*
 * Round-trips a hotspot QR code. It generates a bitmap from hotspot info, the device name "Pixel"
 * and the number 3, then decodes it with ZXing from the raw pixels. It checks that parsing the
 * decoded text gives back an equal result.
 */
package com.x.mylibrary.util

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotspotQrCodeTest {

    @Test
    fun generatedCodeParsesBackToHotspotAndDevice() {
        val info = LocalHotspotManager.HotspotInfo("DIRECT-xy-Pixel", "secret12", "127.0.0.1")
        val bitmap = HotspotQrCode.generate(info, "Pixel", 3)!!

        // Read the code back as a scanner would.
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The pixels are copied row by row as ARGB ints with a stride equal to the width, which is
        // the layout RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        ).text

        assertEquals(HotspotQrCode.HotspotParsedResult(info, "Pixel", 3), HotspotQrCode.parse(text))
    }
}
