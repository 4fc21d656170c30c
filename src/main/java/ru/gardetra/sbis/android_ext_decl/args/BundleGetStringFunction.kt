package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция получения строки из Bundle по ключу.
 */
object BundleGetStringFunction : (Bundle, String) -> String? {
    override fun invoke(bundle: Bundle, key: String): String? {
        // Null when the key is missing or holds a non-String value.
        return bundle.getString(key)
    }
}
