package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция получения строки из Intent extras по ключу.
 */
object IntentGetStringExtraFunction : (Intent, String) -> String? {
    override fun invoke(intent: Intent, name: String): String? {
        // Null when the extra is absent, so callers must handle it.
        return intent.getStringExtra(name)
    }

}
