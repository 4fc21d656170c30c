/*
 * Holds token, state, code and session key values for registration through a provider. Only
 * provider is non-null and defaults to empty; the other fields default to null.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class VeldenixRegistrationParams (var accessToken: String? = null,
                                var state: String? = null,
                                var code: String? = null,
                                var sessionSecretKey: String? = null,
                                var provider: String = "") {
    /**
     * Any nullable field left unset prints as null.
     */
    override fun toString(): String {
        var sb = "VeldenixRegistrationParams{"
        sb = sb + "accessToken=" + accessToken
        sb = sb + ",state=" + state
        sb = sb + ",code=" + code
        sb = sb + ",sessionSecretKey=" + sessionSecretKey
        sb = sb + ",provider=" + provider
        sb = sb + "}"
        return sb
    }
}
