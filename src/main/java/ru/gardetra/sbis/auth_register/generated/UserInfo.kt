/*
 * Mutable record of a user's profile and credentials. Only resourceId is non-null, and every other
 * field may be null to mean unset. A no-argument constructor builds a blank instance, and toString
 * prints each field by name.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
class UserInfo(
    var resourceId: String,
    var firstName: String?,
    var lastName: String?,
    var patronymic: String?,
    var birthDate: Date?,
    var publicBirthDate: Boolean?,
    var gender: GenderType?,
    var phone: String?,
    var email: String?,
    var login: String?,
    var password: String?,

    /**
     * Признак очистки email
     */
    var clearEmail: Boolean?
) {
    /**
     * Blank instance: resourceId is an empty string, and the eleven nullable fields start as null.
     */
    constructor() : this("", null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Null fields appear as the text null, because string templates print null references that
     * way.
     */
    override fun toString(): String {
        return "UserInfo{" +
                "resourceId=$resourceId" +
                ",firstName=$firstName" +
                ",lastName=$lastName" +
                ",patronymic=$patronymic" +
                ",birthDate=$birthDate" +
                ",publicBirthDate=${publicBirthDate}" +
                ",gender=${gender}" +
                ",phone=$phone" +
                ",email=$email" +
                ",login=$login" +
                ",password=$password" +
                ",clearEmail=${clearEmail}" +
            "}"
    }
}
