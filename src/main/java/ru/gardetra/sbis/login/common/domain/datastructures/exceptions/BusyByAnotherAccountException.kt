package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Устройство занято другим аккаунтом.
 */
class BusyByAnotherAccountException(userMessage: String?) : ExceptionWithUserMessage(userMessage)
