/*
 * Mutable holder for a code and a resourceId, both defaulting to empty strings, with a toString
 * that prints both values in plain text.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class PhoneConfirmationAuthParams
constructor(
        var code: String = "",
        var resourceId: String = ""
) {

    override fun toString(): String {
        return StringBuilder()
                .append("PhoneConfirmationAuthParams{")
                .append("code=").append(code)
                .append(',')
                .append("resourceId=").append(resourceId)
                .append('}')
                .toString()
    }
}
