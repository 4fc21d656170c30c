/*
 * Mutable holder for a single token string that defaults to empty; @JvmOverloads gives Java
 * callers a no-argument constructor.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class SabyTokenAuthParams
@JvmOverloads
constructor(
        var token: String = ""
) {

    override fun toString(): String {
        return StringBuilder()
                .append("SabyTokenAuthParams{")
                .append("token=").append(token)
                .append('}')
                .toString()
    }
}
