/*
 * Opens the app's private preferences file and reads or writes single values by key, picking the
 * typed getter or putter from the runtime type of the value or default; the non-extension set and
 * get wrap the extension operators under Java-friendly names.
 */
package com.zenvara.util

import android.content.Context
import android.content.SharedPreferences

object PrefManager {

    fun prefManager(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmName("setValue")
    operator fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)

    @JvmName("getValue")
    operator fun <T> get(prefs: SharedPreferences, key: String, defaultValue: T): T? = prefs.get(key, defaultValue)

    operator fun SharedPreferences.set(key: String, value: Any?) {
        val editor = edit()
        // A null value matches String? and goes to putString; types other than the five listed,
        // such as Double, throw.
        when (value) {
            is String? -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw UnsupportedOperationException("Unsupported preference type")
        }
        editor.apply()
    }

    /**
     * A null default is read as a String.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> SharedPreferences.get(key: String, defaultValue: T): T? = when (defaultValue) {
        is String? -> getString(key, defaultValue)
        is Int -> getInt(key, defaultValue)
        is Long -> getLong(key, defaultValue)
        is Boolean -> getBoolean(key, defaultValue)
        is Float -> getFloat(key, defaultValue)
        else -> throw UnsupportedOperationException("Unsupported preference type")
    } as T?
}
