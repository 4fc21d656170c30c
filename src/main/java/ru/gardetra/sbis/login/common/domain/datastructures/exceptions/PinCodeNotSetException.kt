package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Для входа требуется установить пин-код.
 */
class PinCodeNotSetException : Exception()
