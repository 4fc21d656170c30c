package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция получения Double из Bundle по ключу.
 */
object BundleGetDoubleFunction : (Bundle, String) -> Double {
    override fun invoke(bundle: Bundle, key: String): Double {
        // 0.0 when the key is missing or holds another type.
        return bundle.getDouble(key)
    }
}
