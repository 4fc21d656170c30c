package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция добавления int extra по ключу.
 */
object IntentPutIntExtraFunction : (Intent, String, Int) -> Unit {
    override fun invoke(intent: Intent, name: String, value: Int) {
        // A missing extra later reads as 0.
        intent.putExtra(name, value)
    }

}
