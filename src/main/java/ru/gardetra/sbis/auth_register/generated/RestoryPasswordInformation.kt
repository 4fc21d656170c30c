/*
 * Holds password restore request values as mutable properties, each nullable and defaulting to
 * null, so a default instance sets nothing and any field can be left unset on its own.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class RestoryPasswordInformation (var emailOrLogin: String? = null,
                                  var currentUrl: String? = null,
                                  var useKind: Boolean? = null,
                                  var dataKind: Int? = null,
                                  var token: String? = null,
                                  var lang: String? = null,
                                  var deviceId: String? = null,
                                  var theme: String? = null) {
    /**
     * Renders all eight fields as name=value; unset values, including useKind and dataKind, print
     * as null rather than false or 0.
     */
    override fun toString(): String {
        var sb = "RestoryPasswordInformation{"
        sb = sb + "emailOrLogin=" + emailOrLogin
        sb = sb + ",currentUrl=" + currentUrl
        sb = sb + ",useKind=" + useKind
        sb = sb + ",dataKind=" + dataKind
        sb = sb + ",token=" + token
        sb = sb + ",lang=" + lang
        sb = sb + ",deviceId=" + deviceId
        sb = sb + ",theme=" + theme
        sb = sb + "}"
        return sb
    }
}
