package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция получения Float из Bundle по ключу.
 */
object BundleGetFloatFunction : (Bundle, String) -> Float {
    override fun invoke(bundle: Bundle, key: String): Float {
        // 0.0f for a missing key or a value of another type.
        return bundle.getFloat(key)
    }
}
