/*
 * Mutable holder for one resourceId string that defaults to empty; @JvmOverloads lets Java callers
 * build it with no arguments, and toString prints the field.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class PhoneConfirmationAfterRegAuthParams
@JvmOverloads
constructor(
        var resourceId: String = ""
) {

    override fun toString(): String {
        return StringBuilder()
                .append("PhoneConfirmationAfterRegAuthParams{")
                .append("resourceId=").append(resourceId)
                .append('}')
                .toString()
    }
}
