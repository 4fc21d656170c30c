package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * Пол пользователя в данных регистрации.
 */
enum class UserGender {
    MALE,
    FEMALE,
    UNKNOWN
}
