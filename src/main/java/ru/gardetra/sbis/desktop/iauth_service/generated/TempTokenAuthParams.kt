/*
 * Mutable holder for one temporary token string, which defaults to empty.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

// Класс для аутентификации через iAuthService.TempToken
@Keep
class TempTokenAuthParams
    @JvmOverloads constructor(
        var tempToken: String = ""
) {
    override fun toString(): String {
        return "TempTokenAuthParams{"+"tempToken=" + tempToken +"}"
    }
}
