package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция добавления float extra по ключу.
 */
object IntentPutFloatExtraFunction : (Intent, String, Float) -> Unit {
    override fun invoke(intent: Intent, name: String, value: Float) {
        // A missing extra later reads as 0.0f.
        intent.putExtra(name, value)
    }

}
