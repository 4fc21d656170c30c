package ru.gardetra.sbis.login.common.domain.datastructures.password

/**
 * Результат проверки повтора нового пароля.
 */
enum class PasswordConfirmationResult {
    /** Повтор не введён. */
    EMPTY,

    /** Повтор не совпадает с паролем. */
    NOT_MATCHED,

    /** Повтор совпадает. */
    OK
}
