package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Не введен логин или телефон.
 */
class EmptyPhoneOrLoginException : Exception()
