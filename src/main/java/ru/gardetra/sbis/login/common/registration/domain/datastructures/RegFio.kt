package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * Данные ФИО пользователя.
 *
 * @property lastName Фамилия.
 * @property firstName Имя.
 * @property patronymic Отчество.
 */
data class RegFio(
    val lastName: String,
    val firstName: String?,
    val patronymic: String?,
)
