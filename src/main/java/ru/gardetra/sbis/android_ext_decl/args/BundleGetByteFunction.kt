package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция получения Byte из Bundle по ключу.
 */
object BundleGetByteFunction : (Bundle, String) -> Byte {
    override fun invoke(bundle: Bundle, key: String): Byte {
        // Yields 0 for a missing key, the same as a stored 0.
        return bundle.getByte(key)
    }
}
