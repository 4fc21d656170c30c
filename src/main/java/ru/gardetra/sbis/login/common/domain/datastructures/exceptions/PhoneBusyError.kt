package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Номер телефона уже занят.
 *
 * @property phone занятый номер
 */
class PhoneBusyError(val phone: String) : Exception()
