/*
 * Carries a smaller set of OAuth registration values than RegistrDataByOauth, with no resourceId,
 * code or regType, and with userData typed as UserRegistrDataMin.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class RegistrDataByOauthMin (var userData: UserRegistrDataMin = UserRegistrDataMin(),
                             var uids: String = "",
                             var redirectUri: String = "",
                             var accessToken: String = "",
                             var provider: String = "",
                             var url: String? = null) {
    /**
     * userData is rendered through its own toString, and an unset url appears as the text null.
     */
    override fun toString(): String {
        var sb = "RegistrDataByOauthMin{"
        sb = sb + "userData=" + userData
        sb = sb + ",uids=" + uids
        sb = sb + ",redirectUri=" + redirectUri
        sb = sb + ",accessToken=" + accessToken
        sb = sb + ",provider=" + provider
        sb = sb + ",url=" + url
        sb = sb + "}"
        return sb
    }
}
