package com.simple.overseas.utils

import android.content.Context
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simple.overseas.BaseApp

/**
 * All helpers share the "loadad" file, and commit writes to disk synchronously on the calling
 * thread.
 */
fun String.encode(number: Float) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putFloat(this, number)
    editor.commit()
}

fun String.encode(number: Int) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putInt(this, number)
    editor.commit()
}

fun String.encode(number: Long) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putLong(this, number)
    editor.commit()
}

fun String.encode(value: String) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putString(this, value)
    editor.commit()
}

fun String.encode(b: Boolean) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putBoolean(this, b)
    editor.commit()
}

/**
 * 存储Parcelable数据(JSON)
 */
fun <T : Parcelable> String.encode(value: T) {
    // Stored as a JSON string under the same key, so decodeString reads it too.
    encode(Gson().toJson(value))
}

/**
 * Use the getter matching the writer; a key stored as another type throws ClassCastException.
 */
fun String.decodeInt(default: Int = 0): Int {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp.getInt(this, default)
}

fun String.decodeLong(default: Long = 0L): Long {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp.getLong(this, default)
}

fun String.decodeString(defaultValue: String = ""): String {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp.getString(this, defaultValue)
}

fun String.decodeBoolean(default: Boolean = false): Boolean {
    val sp = BaseApp.getInstance.context?.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp?.getBoolean(this, default) ?: false
}

/**
 * Reads the Float written by encode(Float).
 */
fun String.decodeDouble(default: Float = 0.toFloat()): Float {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp.getFloat(this, default)
}

/**
 * The default's JSON is the fallback string, so a missing key parses back to an equal copy.
 * Reified T lets TypeToken carry the concrete type to Gson.
 */
inline fun <reified T : Parcelable> String.decodeParcelable(defaultValue: T): T {
    return Gson().fromJson<T>(
        decodeString(Gson().toJson(defaultValue)),
        object : TypeToken<T>() {}.type
    )
}
