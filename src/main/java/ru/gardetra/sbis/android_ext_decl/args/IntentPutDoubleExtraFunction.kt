package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция добавления double extra по ключу.
 */
object IntentPutDoubleExtraFunction : (Intent, String, Double) -> Unit {
    override fun invoke(intent: Intent, name: String, value: Double) {
        // A missing extra later reads as 0.0.
        intent.putExtra(name, value)
    }

}
