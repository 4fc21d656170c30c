/*
 * Mutable pair of a token and its provider type.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

// Класс для аутентификации через iAuthService.Token
@Keep
class TokenAuthParams
    @JvmOverloads constructor(
        var token: String,
        var providerType: String
) {
    // Sets both token and providerType to empty strings.
    constructor() : this("", "")

    override fun toString(): String {
        return "TokenAuthParams{"+"token=" + token+",providerType=" + providerType +"}"
    }
}
