/*
 * Small ad helpers in a companion object: a click debounce and a coin flip that decides whether to
 * show an ad.
 */
package com.simple.overseas.utils

import com.bumptech.glide.e
import java.util.Random

class AdSwitchHelper private constructor() {

    companion object {
        private const val TAG = "AdSwitchHelper"
        private var lastClickTime: Long = 0

        private var adSwitchHelper: AdSwitchHelper? = null

        @JvmStatic
        val instance: AdSwitchHelper?
            get() {
                if (adSwitchHelper == null) {
                    adSwitchHelper = AdSwitchHelper()
                }
                return adSwitchHelper
            }

        fun isQuickClick(): Boolean {
            // A rejected click does not move the window. Clicks at t, t+300 and t+600 ms return
            // false, true and false.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis()
                return false
            }
            return true
        }

        fun isRandomShowAd(): Boolean {
            val random = Random()
            return when {
                // Returns false whenever e.e() is 0. Otherwise it returns true or false with equal
                // odds.
                e.e() == 0 -> {
                    false
                }
                else -> {
                    random.nextBoolean()
                }
            }
        }
    }

}
