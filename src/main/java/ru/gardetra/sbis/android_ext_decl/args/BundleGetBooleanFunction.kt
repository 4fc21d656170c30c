package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция получения Boolean из Bundle по ключу.
 */
object BundleGetBooleanFunction : (Bundle, String) -> Boolean {
    override fun invoke(bundle: Bundle, key: String): Boolean {
        // A missing key or another type yields false, the same as a stored false.
        return bundle.getBoolean(key, false)
    }
}
