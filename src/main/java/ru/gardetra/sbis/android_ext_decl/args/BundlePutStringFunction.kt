package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция добавления строки в Bundle по ключу.
 */
object BundlePutStringFunction : (Bundle, String, String) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: String) {
        // The value is non-null, so a later null read means the key is absent.
        bundle.putString(key, value)
    }
}
