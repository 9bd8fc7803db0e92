/*
 * Top-level helpers that store and read single values in the private SharedPreferences file
 * "loadad", opened through BaseApp's context on every call. Each encode overload writes one key
 * with commit, so the write finishes before it returns. Parcelable values are stored as Gson JSON
 * strings and read back by decodeParcelable. Decoders return the given default when a key is
 * absent.
 */
package com.simple.overseas.utils

import android.content.Context
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simple.overseas.BaseApp

fun encode(key: String, number: Float) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putFloat(key, number)
    editor.commit()
}

fun encode(key: String, number: Int) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putInt(key, number)
    editor.commit()
}

fun encode(key: String, number: Long) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putLong(key, number)
    editor.commit()
}

fun encode(key: String, value: String) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putString(key, value)
    editor.commit()
}

fun encode(key: String, b: Boolean) {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putBoolean(key, b)
    editor.commit()
}

/**
 * 存储Parcelable数据(JSON)
 */
fun <T : Parcelable> encode(key: String, value: T) {
    // Stored as a plain JSON string, so decodeString on the same key returns the raw JSON.
    encode(key, Gson().toJson(value))
}

fun decodeInt(key: String, default: Int = 0): Int {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp.getInt(key, default)
}

fun decodeLong(key: String, default: Long = 0L): Long {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp.getLong(key, default)
}

fun decodeString(key: String, defaultValue: String = ""): String {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    // The elvis keeps the result non-null even if getString yields null.
    return sp.getString(key, defaultValue) ?: defaultValue
}

fun decodeBoolean(key: String, default: Boolean = false): Boolean {
    val sp = BaseApp.getInstance.context?.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp?.getBoolean(key, default) ?: false
}

/**
 * Reads a Float written by encode(key, Float). A key stored with another type makes getFloat throw
 * ClassCastException.
 */
fun decodeDouble(key: String, default: Float = 0.toFloat()): Float {
    val sp = BaseApp.getInstance.context.getSharedPreferences("loadad", Context.MODE_PRIVATE)
    return sp.getFloat(key, default)
}

inline fun <reified T : Parcelable> decodeParcelable(key: String, defaultValue: T): T {
    // For an absent key the default's own JSON is parsed, so the result is a new object with equal
    // fields rather than defaultValue itself. Reified T lets TypeToken capture the concrete type.
    return Gson().fromJson<T>(
        decodeString(key, Gson().toJson(defaultValue)),
        object : TypeToken<T>() {}.type
    )
}
