/*
 * Converts dp to pixels with the system density, truncating: 3 at 2.75 gives 8.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.content.res.Resources

internal fun Int.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}
