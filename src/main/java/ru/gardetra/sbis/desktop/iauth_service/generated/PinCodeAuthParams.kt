/*
 * Mutable holder for a pinCode and a token, both defaulting to empty strings; toString prints both
 * values in plain text, so logging it shows them.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class PinCodeAuthParams
constructor(
        var pinCode: String = "",
        var token: String = ""
) {

    override fun toString(): String {
        return StringBuilder()
                .append("PinCodeAuthParams{")
                .append("pinCode=").append(pinCode)
                .append(',')
                .append("token=").append(token)
                .append('}')
                .toString()
    }
}
