package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields

/**
 * Поле пароля или кода на экране входа; создаётся фабрикой [PasswordOrCodeObservable_Factory].
 */
class PasswordOrCodeObservable
