/*
 * Mutable holder for one session string, which defaults to empty; toString prints it inside
 * braces.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

// Класс для аутентификации через iAuthService.Session
@Keep
class SessionAuthParams
    @JvmOverloads constructor(
        var session: String = ""
) {
    override fun toString(): String {
        return "SessionAuthParams{"+"session=" + session +"}"
    }
}
