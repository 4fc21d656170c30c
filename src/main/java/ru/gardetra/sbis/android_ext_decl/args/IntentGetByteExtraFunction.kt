package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent

/**
 * Функция получения byte extra по ключу.
 */
object IntentGetByteExtraFunction : (Intent, String) -> Byte {
    override fun invoke(intent: Intent, name: String): Byte {
        // A missing extra yields 0, the same as a stored 0.
        return intent.getByteExtra(name, 0.toByte())
    }

}
