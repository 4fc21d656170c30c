package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция получения Int из Bundle по ключу.
 */
object BundleGetIntFunction : (Bundle, String) -> Int {
    override fun invoke(bundle: Bundle, key: String): Int {
        // 0 when the key is missing or holds a non-Int value.
        return bundle.getInt(key)
    }
}
