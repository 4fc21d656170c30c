/*
 * Mutable holder for code and resourceId, both defaulting to empty, plus an optional sid that
 * stays null when not given; toString then shows it as "null".
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class PhoneValidationAuthParams
constructor(
        var code: String = "",
        var resourceId: String = "",
        var sid: String? = null
) {

    override fun toString(): String {
        return StringBuilder()
                .append("PhoneValidationAuthParams{")
                .append("code=").append(code)
                .append(',')
                .append("resourceId=").append(resourceId)
                .append(',')
                .append("sid=").append(sid)
                .append('}')
                .toString()
    }
}
