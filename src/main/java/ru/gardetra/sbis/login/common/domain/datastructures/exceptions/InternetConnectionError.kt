package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Нет соединения с сервером.
 */
class InternetConnectionError(message: String? = null) : Exception(message)
