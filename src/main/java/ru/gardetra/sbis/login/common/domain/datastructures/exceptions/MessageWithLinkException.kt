package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Ошибка с текстом для пользователя и ссылкой на подробности.
 *
 * @property userMessage текст для пользователя
 * @property link ссылка
 */
class MessageWithLinkException(val userMessage: String, val link: String) : Exception(userMessage)
