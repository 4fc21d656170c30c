package ru.gardetra.sbis.login.change_password.presentation

/**
 * Для чего открыт экран пароля: смена пароля или его восстановление.
 */
enum class ActionType {
    CHANGE,
    RECOVER
}
