package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция добавления short extra по ключу.
 */
object IntentPutShortExtraFunction : (Intent, String, Short) -> Unit {
    /**
     * A missing key later reads back as 0, the same as a stored 0.
     */
    override fun invoke(intent: Intent, name: String, value: Short) {
        intent.putExtra(name, value)
    }
}
