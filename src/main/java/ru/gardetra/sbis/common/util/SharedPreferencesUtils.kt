/*
 * Reads and writes boolean flags in the preferences file named after the package plus
 * "_preferences", opened in private mode, the same file that the platform's default shared
 * preferences use.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.SharedPreferences

/** Чтение и запись флагов в общих настройках приложения. */
object SharedPreferencesUtils {

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBooleanValue(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun setBooleanValue(context: Context, key: String, value: Boolean) {
        // apply() writes to disk in the background, so a read right after this call already sees
        // the new value, but a crash soon after may lose it.
        preferences(context).edit().putBoolean(key, value).apply()
    }
}
