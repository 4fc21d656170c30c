package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция получения boolean extra по ключу.
 */
object IntentGetBooleanExtraFunction : (Intent, String) -> Boolean {
    override fun invoke(intent: Intent, name: String): Boolean {
        // A missing extra gives false, matching a stored false.
        return intent.getBooleanExtra(name, false)
    }
}
