package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция добавления Int в Bundle по ключу.
 */
object BundlePutIntFunction : (Bundle, String, Int) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Int) {
        // A missing key later reads back as 0.
        bundle.putInt(key, value)
    }
}
