package ru.gardetra.sbis.android_ext_decl.args

import android.os.Bundle

/**
 * Функция добавления Float в Bundle по ключу.
 */
object BundlePutFloatFunction : (Bundle, String, Float) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Float) {
       // The read side reports a missing key as 0.0f.
       bundle.putFloat(key, value)
    }
}
