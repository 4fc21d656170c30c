package ru.gardetra.sbis.login.screens.recovery.host.data

/**
 * По введённым данным находится не ровно один аккаунт: нужно уточнить, телефон это, почта или логин.
 *
 * @property source введённые пользователем данные
 */
class AmbiguityError(val source: String) : Exception()
