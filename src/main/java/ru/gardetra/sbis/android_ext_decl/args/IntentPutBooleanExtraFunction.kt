package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция добавления boolean extra по ключу.
 */
object IntentPutBooleanExtraFunction : (Intent, String, Boolean) -> Unit {
    override fun invoke(intent: Intent, name: String, value: Boolean) {
        // On read, a stored false cannot be told apart from no extra.
        intent.putExtra(name, value)
    }

}
