/*
 * Holds the parameters of an OAuth-based registration as mutable properties. Every string defaults
 * to empty except url, which is nullable and defaults to null. @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class RegistrDataByOauth (var resourceId: String = "",
                          var code: String = "",
                          var regType: String = "",
                          var userData: UserRegistrData = UserRegistrData(),
                          var uids: String = "",
                          var redirectUri: String = "",
                          var accessToken: String = "",
                          var provider: String = "",
                          var url: String? = null) {
    /**
     * Joins each field as name=value in declaration order; userData prints through its own
     * toString and a null url prints as null.
     */
    override fun toString(): String {
        var sb = "RegistrDataByOauth{"
        sb = sb + "resourceId=" + resourceId
        sb = sb + ",code=" + code
        sb = sb + ",regType=" + regType
        sb = sb + ",userData=" + userData
        sb = sb + ",uids=" + uids
        sb = sb + ",redirectUri=" + redirectUri
        sb = sb + ",accessToken=" + accessToken
        sb = sb + ",provider=" + provider
        sb = sb + ",url=" + url
        sb = sb + "}"
        return sb
    }
}
