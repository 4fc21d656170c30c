package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция получения short extra по ключу.
 */
object IntentGetShortExtraFunction : (Intent, String) -> Short {
    override fun invoke(intent: Intent, name: String): Short {
        // Returns 0 both for a missing key and for a stored 0.
        return intent.getShortExtra(name, 0)
    }
}
