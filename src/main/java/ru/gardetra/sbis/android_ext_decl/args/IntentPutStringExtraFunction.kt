package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция добавления строки в Intent extras по ключу.
 */
object IntentPutStringExtraFunction : (Intent, String, String) -> Unit {
    override fun invoke(intent: Intent, name: String, value: String) {
        // The value is non-null, so a null read later means the extra was never set.
        intent.putExtra(name, value)
    }

}
