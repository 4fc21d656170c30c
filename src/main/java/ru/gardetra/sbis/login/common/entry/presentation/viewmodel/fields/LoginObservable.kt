package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields

/**
 * Поле логина на экране входа; создаётся фабрикой [LoginObservable_Factory].
 */
class LoginObservable
