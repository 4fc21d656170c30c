package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Пользователь с данными соцсети не зарегистрирован.
 *
 * @property errorMessage текст ошибки сервиса
 */
class NotRegisteredBySocialNetworkException(val errorMessage: String) : Exception(errorMessage)
