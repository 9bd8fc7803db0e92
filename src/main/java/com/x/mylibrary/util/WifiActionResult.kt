/*
 * Pairs each Wi-Fi action outcome with a fixed integer code.
 */
package com.x.mylibrary.util

enum class WifiActionResult(val code: Int) {
    Success(-1), Error(0), Busy(2), Unsupported(1)
}
