package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * Регистрация не завершена: сервис не вернул данных созданного пользователя.
 */
class FinishRegistrationException : Exception()
