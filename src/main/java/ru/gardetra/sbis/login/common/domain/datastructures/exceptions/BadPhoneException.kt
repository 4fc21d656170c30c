package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Неверный или неподтвержденный номер телефона.
 */
class BadPhoneException : Exception()
