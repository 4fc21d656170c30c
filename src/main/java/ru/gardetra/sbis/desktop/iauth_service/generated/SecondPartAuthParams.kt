/*
 * Mutable holder for one temporary session id, which defaults to an empty string; toString prints
 * it inside braces.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

// Класс для аутентификации через iAuthService.SecondPart
@Keep
class SecondPartAuthParams
    @JvmOverloads constructor(
        var tmpSid: String = ""
) {
    override fun toString(): String {
        return "SecondPartAuthParams{"+"tmpSid=" + tmpSid +"}"
    }
}
