/*
 * Turns domain UserRegistrationData into the generated UserInfo, once for a person and once for a
 * company. Both variants pass resId first, then the fields in positional order, and always pass
 * null as the last argument.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserInfo
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

class UserRegistrDataMapper @Inject constructor() {

    /**
     * The person variant passes mobile and email unchanged, so an empty string stays empty.
     */
    fun convert(resId: String, source: UserRegistrationData): UserInfo {
        val gender = source.gender
        return UserInfo(
            resId,
            source.name,
            source.surname,
            source.patronymic,
            source.birthday,
            source.isPublicBirthday,
            when (gender) {
                UserGender.FEMALE -> GenderType.FEMALE
                UserGender.MALE -> GenderType.MALE
                // No gender is sent for UNKNOWN.
                UserGender.UNKNOWN -> null
            },
            source.mobile,
            source.email,
            source.login,
            source.password,
            null
        )
    }

    /**
     * Birthday, its public flag and gender are all null here. An empty mobile or email becomes
     * null (for example "" gives null), while a filled value passes unchanged.
     */
    fun convertForCompany(resId: String, source: UserRegistrationData): UserInfo {
        return UserInfo(
            resId,
            source.name,
            source.surname,
            source.patronymic,
            null,
            null,
            null,
            source.mobile
                .takeIf { it.isNotEmpty() },
            source.email
                .takeIf { it.isNotEmpty() },
            source.login,
            source.password,
            null
        )
    }

}
