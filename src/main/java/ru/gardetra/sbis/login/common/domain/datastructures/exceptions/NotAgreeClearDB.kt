package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Пользователь не согласился на очистку данных прежнего клиента.
 */
class NotAgreeClearDB : Exception()
