package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция получения Long из Bundle по ключу.
 */
object BundleGetLongFunction : (Bundle, String) -> Long {
    override fun invoke(bundle: Bundle, key: String): Long {
        // 0L when the key is missing or holds a non-Long value.
        return bundle.getLong(key)
    }
}
