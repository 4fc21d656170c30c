package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция получения float extra по ключу.
 */
object IntentGetFloatExtraFunction : (Intent, String) -> Float {
    override fun invoke(intent: Intent, name: String): Float {
        // A missing extra returns 0.0f, the same as a stored zero.
        return intent.getFloatExtra(name, 0.0f)
    }

}
