package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция добавления Boolean в Bundle по ключу.
 */
object BundlePutBooleanFunction : (Bundle, String, Boolean) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Boolean) {
        // A stored false and a missing key both read back as false.
        bundle.putBoolean(key, value)
    }
}
