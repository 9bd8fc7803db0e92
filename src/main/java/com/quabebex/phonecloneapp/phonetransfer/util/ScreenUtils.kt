/*
 * Reads the default display's pixel metrics through WindowManager and exposes the width and
 * height, each accessor querying the display afresh.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {
    /**
     * Each call builds a new array and rereads the metrics, so callers needing both sides can call
     * getScreenSize once.
     */
    fun getScreenWidth(context: Context): Int = getScreenSize(context)[0]

    fun getScreenHeight(context: Context): Int = getScreenSize(context)[1]

    // Returns [width, height] of the default display in pixels
    fun getScreenSize(context: Context): IntArray {
        // The string is the value of Context.WINDOW_SERVICE.
        val wm = context.getSystemService("window") as WindowManager
        val screenSize = IntArray(2)
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        screenSize[0] = outMetrics.widthPixels
        screenSize[1] = outMetrics.heightPixels
        return screenSize
    }


}
