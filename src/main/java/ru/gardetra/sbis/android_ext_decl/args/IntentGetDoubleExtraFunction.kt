package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция получения double extra по ключу.
 */
object IntentGetDoubleExtraFunction : (Intent, String) -> Double {
    override fun invoke(intent: Intent, name: String): Double {
        // A missing extra returns 0.0, the same as a stored zero.
        return intent.getDoubleExtra(name, 0.0)
    }

}
