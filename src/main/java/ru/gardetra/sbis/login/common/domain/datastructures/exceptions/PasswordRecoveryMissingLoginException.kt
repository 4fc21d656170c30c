package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * По подтверждённому контакту не найдено ни одного логина для восстановления пароля.
 */
class PasswordRecoveryMissingLoginException : Exception()
