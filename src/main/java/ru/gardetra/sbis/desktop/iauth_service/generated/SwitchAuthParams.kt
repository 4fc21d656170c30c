/*
 * Mutable parameters for switching to a user by UUID, with a token string and a logout flag.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.UUID

/**
* Класс для аутентификации через iAuthService.Switch
*/
@Keep
class SwitchAuthParams
    @JvmOverloads constructor(
        var user: UUID,
        var token: String,
        var logout: Boolean
) {
    // A shortcut for the common case: SwitchAuthParams(u) gives user u, token "" and logout false.
    constructor(user: UUID) : this(user, "", false)

    override fun toString(): String {
        return "SwitchAuthParams{"+"user=" + user+",token=" + token+",logout=" + logout +"}"
    }
}
