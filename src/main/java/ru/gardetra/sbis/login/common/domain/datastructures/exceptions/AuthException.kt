package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Ошибка аутентификации.
 */
class AuthException(userMessage: String? = null) : ExceptionWithUserMessage(userMessage)
