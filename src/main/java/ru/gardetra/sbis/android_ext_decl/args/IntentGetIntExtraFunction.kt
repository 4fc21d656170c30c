package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция получения int extra по ключу.
 */
object IntentGetIntExtraFunction : (Intent, String) -> Int {
    override fun invoke(intent: Intent, name: String): Int {
        // A missing extra returns 0, the same as a stored 0.
        return intent.getIntExtra(name, 0)
    }

}
