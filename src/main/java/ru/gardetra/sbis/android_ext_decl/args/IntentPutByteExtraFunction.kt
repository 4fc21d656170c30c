package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция добавления byte extra по ключу.
 */
object IntentPutByteExtraFunction : (Intent, String, Byte) -> Unit {
    override fun invoke(intent: Intent, name: String, value: Byte) {
        // A missing extra later reads back as 0.
        intent.putExtra(name, value)
    }

}
