/*
 * Maps the core's UserInfo into UserRegistrationData. A null receiver yields null, nullable text
 * fields become empty strings, and the gender is narrowed to UserGender.
 */
package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserInfo

/**
 * Данные регистрируемого пользователя из ответа ядра; null, если ядро их не вернуло.
 *
 * @param isEditAllowed разрешено ли редактировать данные
 */
fun UserInfo?.createFromController(isEditAllowed: Boolean = true): UserRegistrationData? = this?.let {
    // login, password, birthDate and publicBirthDate pass through unchanged, without the orEmpty
    // defaulting.
    UserRegistrationData(
        surname = it.lastName.orEmpty(),
        name = it.firstName.orEmpty(),
        patronymic = it.patronymic.orEmpty(),
        login = it.login,
        password = it.password,
        mobile = it.phone.orEmpty(),
        gender = when (it.gender) {
            GenderType.MALE -> UserGender.MALE
            // Any gender value other than MALE or FEMALE falls through to UNKNOWN.
            GenderType.FEMALE -> UserGender.FEMALE
            else -> UserGender.UNKNOWN
        },
        birthday = it.birthDate,
        isPublicBirthday = it.publicBirthDate,
        email = it.email.orEmpty(),
        isEditAllowed = isEditAllowed
    )
}
