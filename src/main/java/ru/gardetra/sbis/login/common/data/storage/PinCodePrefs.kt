package ru.gardetra.sbis.login.common.data.storage

import android.content.Context
import javax.inject.Inject

/**
 * Настройки экрана ввода кода: получатель, на которого запрошен код.
 */
class PinCodePrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Получатель (телефон или почта), на который запрошен код. */
    var currentRecipient: String
        get() = prefs.getString(KEY_RECIPIENT, "").orEmpty()
        set(value) = prefs.edit().putString(KEY_RECIPIENT, value).apply()

    private companion object {
        const val PREFS_NAME = "auth_pin_code_prefs"
        const val KEY_RECIPIENT = "current_recipient"
    }
}
