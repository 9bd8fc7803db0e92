/*
 * Converts dp and sp values to pixels: the Context overloads round using that context's density,
 * while the receiver-only properties use system display metrics and the Int ones truncate.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * Adds 0.5 before truncating so the result rounds, so 3 at density 2.625 gives 7.875 + 0.5 =
 * 8.375, which becomes 8.
 */
fun Int.dp(context: Context): Int {
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun Float.dp(context: Context): Int {
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Truncates instead of rounding, so the same 3 at 2.625 gives 7.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp

@JvmName("spOf")
fun getSp(value: Float): Float = value.sp
