/*
 * Turns the generated UserRegistrData into domain UserRegistrationData, copying fields by position
 * and mapping its gender onto UserGender.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserRegistrData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

class UserRegistrationDataMapper @Inject constructor() {

    fun convert(source: UserRegistrData): UserRegistrationData {
        // Surname comes before name in this positional order, so reordering arguments would mix up
        // the fields.
        return UserRegistrationData(
            source.surname,
            source.name,
            source.patronymic,
            source.login,
            source.password,
            source.isRegister,
            source.isNew,
            source.mobile,
            source.isMobileConfirmed,
            source.pictureLink,
            when (source.gender) {
                // Every other gender value becomes UNKNOWN.
                GenderType.MALE -> UserGender.MALE
                GenderType.FEMALE -> UserGender.FEMALE
                else -> UserGender.UNKNOWN
            }
        )
    }

}
