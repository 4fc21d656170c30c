/*
 * Mutable holder for one httpClientId string that defaults to empty; @JvmOverloads lets Java
 * callers build it without arguments.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class PluginAuthParams
@JvmOverloads
constructor(
        var httpClientId: String = ""
) {

    override fun toString(): String {
        return StringBuilder()
                .append("PluginAuthParams{")
                .append("httpClientId=").append(httpClientId)
                .append('}')
                .toString()
    }
}
