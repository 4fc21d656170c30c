package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * У пользователя нет контактов (телефона или почты), на которые можно отправить код восстановления.
 */
class NoRecoveryContactsException : Exception()
