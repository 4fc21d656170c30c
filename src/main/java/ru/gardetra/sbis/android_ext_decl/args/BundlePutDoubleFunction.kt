package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция добавления Double в Bundle по ключу.
 */
object BundlePutDoubleFunction : (Bundle, String, Double) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Double) {
        // The read side gives 0.0 for a missing key.
        bundle.putDouble(key, value)
    }
}
