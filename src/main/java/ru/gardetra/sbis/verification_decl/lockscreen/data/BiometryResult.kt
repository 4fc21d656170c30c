package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Результат проверки биометрии.
 */
sealed class BiometryResult {

    /** Проверка пройдена. */
    object OK : BiometryResult()

    /**
     * Проверка не пройдена.
     *
     * @property reason текст ошибки
     * @property code код ошибки BiometricPrompt
     * @property shouldNotifyUi показывать ли ошибку пользователю
     */
    data class Failed(val reason: String, val code: Int, val shouldNotifyUi: Boolean) : BiometryResult()
}
