package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Ошибка с текстом для показа пользователю.
 *
 * @property userMessage текст для пользователя
 * @property errorCode код ошибки сервиса, если известен
 */
open class ExceptionWithUserMessage(
    val userMessage: String? = null,
    val errorCode: Int? = null
) : Exception(userMessage)
