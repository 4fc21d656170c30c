/*
 * Bundles a CommonParams instance, built new for each object by default, with an accessToken
 * string; toString embeds the nested object's own text.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class AuthByExportedTokenParams(var params: CommonParams = CommonParams(),var accessToken: String = "") {
    override fun toString(): String {
        return "AuthByExportedTokenParams{" +
            "params=" + params +
            ",accessToken=" + accessToken +
            "}"
    }
}
