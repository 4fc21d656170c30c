/*
 * Mutable record of registration data. The names, login, password, mobile number, three flags and
 * picture link are non-null, while birthdate, publicBirthDate, gender and email may be null. A
 * no-argument constructor gives a blank instance, and toString lists every field by name.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
class UserRegistrData(
    var surname: String,
    var name: String,
    var patronymic: String,
    var login: String,
    var password: String,
    var isRegister: Boolean,
    var isNew: Boolean,
    var mobile: String,
    var isMobileConfirmed: Boolean,
    var pictureLink: String,
    var birthdate: Date?,
    var publicBirthDate: Boolean?,
    var gender: GenderType?,
    var email: String?
) {
    /**
     * Blank instance: the non-null strings are empty, isRegister, isNew and isMobileConfirmed are
     * false, and the four nullable fields are null.
     */
    constructor() : this("", "", "", "", "", false, false, "", false, "", null, null, null, null)

    /**
     * Null optional fields print as the text null, because that is how string templates render
     * them.
     */
    override fun toString(): String {
        return "UserRegistrData{" +
                "surname=$surname" +
                ",name=$name" +
                ",patronymic=$patronymic" +
                ",login=$login" +
                ",password=$password" +
                ",isRegister=${isRegister}" +
                ",isNew=${isNew}" +
                ",mobile=$mobile" +
                ",isMobileConfirmed=${isMobileConfirmed}" +
                ",pictureLink=$pictureLink" +
                ",birthdate=$birthdate" +
                ",publicBirthDate=${publicBirthDate}" +
                ",gender=${gender}" +
                ",email=$email" +
            "}"
    }
}
