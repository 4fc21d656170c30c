package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
* Класс для аутентификации через iAuthService.VeldeNix
*/
@Keep
class VeldeNixAuthParams
    /**
     * Only provider must be non-null; the token, code and state may be null.
     */
    @JvmOverloads constructor(
        // Провайдер авторизации
        var provider: String,
        // Access Token
        var accessToken: String?,
        // Код для получения Access Token
        var code: String?,
        // Токен безопасности
        var state: String?
) {
    // The empty form sets provider to an empty string and leaves the other three null.
    constructor() : this("", null, null, null)

    override fun toString(): String {
        return "VeldeNixAuthParams{"+"provider=" + provider+",accessToken=" + accessToken+",code=" + code+",state=" + state +"}"
    }
}
