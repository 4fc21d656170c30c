/*
 * Smaller mutable variant of the registration record. It holds only surname, name, the isRegister
 * flag, picture link and the optional birthdate, publicBirthDate, gender and email, with no login,
 * password or mobile fields.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
class UserRegistrDataMin(
    var surname: String,
    var name: String,
    var isRegister: Boolean,
    var pictureLink: String,
    var birthdate: Date?,
    var publicBirthDate: Boolean?,
    var gender: GenderType?,
    var email: String?
) {
    /**
     * Blank instance: the strings are empty, isRegister is false, and the four nullable fields are
     * null.
     */
    constructor() : this("", "", false, "", null, null, null, null)

    override fun toString(): String {
        return "UserRegistrDataMin{" +
                "surname=$surname" +
                ",name=$name" +
                ",isRegister=${isRegister}" +
                ",pictureLink=$pictureLink" +
                ",birthdate=$birthdate" +
                ",publicBirthDate=${publicBirthDate}" +
                ",gender=${gender}" +
                ",email=$email" +
            "}"
    }
}
