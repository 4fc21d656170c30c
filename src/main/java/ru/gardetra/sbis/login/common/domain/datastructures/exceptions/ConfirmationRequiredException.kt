package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Для входа требуется подтверждение пользователя.
 */
class ConfirmationRequiredException(userMessage: String? = null) : ExceptionWithUserMessage(userMessage)
