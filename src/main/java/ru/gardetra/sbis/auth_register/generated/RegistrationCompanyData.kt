/*
 * Holds organization account registration input as mutable properties. name, login, password and
 * clientBrowserIp are non-null and default to empty, while every other field is nullable and
 * defaults to null, so an unset value stays distinct from an empty one.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 *Информация об аккаунте организации
 *
 */
@Keep
class RegistrationCompanyData (var inn: String? = null,
                               var kpp: String? = null,
                               var name: String = "",
                               var firstName: String? = null,
                               var secondName: String? = null,
                               var middleName: String? = null,
                               var login: String = "",
                               var password: String = "",
                               var phone: String? = null,
                               var email: String? = null,
                               var confirmCode: String? = null,
                               var confirmId: String? = null,
                               var clientBrowserIp: String = "") {
    /**
     * Lists all thirteen properties in declaration order as name=value, separated by commas and
     * wrapped in RegistrationCompanyData{...}. An unset nullable field prints as null, and an
     * empty non-null field prints as nothing after its equals sign.
     */
    override fun toString(): String {
        var sb = "RegistrationCompanyData{"
        sb = sb + "inn=" + inn
        sb = sb + ",kpp=" + kpp
        sb = sb + ",name=" + name
        sb = sb + ",firstName=" + firstName
        sb = sb + ",secondName=" + secondName
        sb = sb + ",middleName=" + middleName
        sb = sb + ",login=" + login
        sb = sb + ",password=" + password
        sb = sb + ",phone=" + phone
        sb = sb + ",email=" + email
        sb = sb + ",confirmCode=" + confirmCode
        sb = sb + ",confirmId=" + confirmId
        sb = sb + ",clientBrowserIp=" + clientBrowserIp
        sb = sb + "}"
        return sb
    }
}
