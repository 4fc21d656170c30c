package ru.gardetra.sbis.network_native.error

/**
 * Ошибка запроса: текст и код (код HTTP или 4 - сбой соединения).
 */
class SbisError(val message: String?, val code: Int)
