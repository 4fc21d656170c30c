package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Пользователь не найден среди вошедших.
 */
class UserIsNotAuthenticatedException(message: String) : Exception(message)
