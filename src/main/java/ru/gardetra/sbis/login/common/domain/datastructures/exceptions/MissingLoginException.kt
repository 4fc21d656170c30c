package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Для указанного контакта не найден логин.
 */
class MissingLoginException(userMessage: String?) : ExceptionWithUserMessage(userMessage)
