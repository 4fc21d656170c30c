package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Требуется подтверждение входа кодом из смс.
 *
 * @property phone номер, на который отправлен код
 */
class SmsVerificationException(val phone: String) : Exception()
