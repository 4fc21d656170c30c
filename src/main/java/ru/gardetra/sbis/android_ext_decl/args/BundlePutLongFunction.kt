package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция добавления Long в Bundle по ключу.
 */
object BundlePutLongFunction : (Bundle, String, Long) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Long) {
        // A missing key later reads back as 0L.
        bundle.putLong(key, value)
    }
}
