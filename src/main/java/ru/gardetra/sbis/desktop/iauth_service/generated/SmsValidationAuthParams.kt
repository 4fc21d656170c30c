package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
* Параметры аутентификации с подтверждением по SMS
*/
@Keep
class SmsValidationAuthParams
    /**
     * Only certificate may be null; every other field needs a value.
     */
    @JvmOverloads constructor(
        // код подтверждения
        var code: String,
        // сертификат
        var certificate: String?,
        // идентификатор ресурса
        var resourceId: String,
        // временная сессия
        var tmpSid: String,
        // флаг сохранения сессии или нет
        var storeOption: Boolean
) {
    // The empty form leaves strings empty, certificate null and storeOption false.
    constructor() : this("", null, "", "", false)

    override fun toString(): String {
        return "SmsValidationAuthParams{"+"code=" + code+",certificate=" + certificate+",resourceId=" + resourceId+",tmpSid=" + tmpSid+",storeOption=" + storeOption +"}"
    }
}
