package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Токен подтверждения устарел.
 */
class TokenExpiredException(userMessage: String?) : ExceptionWithUserMessage(userMessage)
