/*
 * Extends the phone-validation parameters by composition, holding a nested
 * AuthByPhoneValidationParams plus a code and a resourceId, all mutable.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class AuthByPhoneValidationCodeParams(var baseParams: AuthByPhoneValidationParams = AuthByPhoneValidationParams(),var code: String = "",var resourceId: String = "") {
    /**
     * The nested object prints through its own toString, so its full field list appears inside
     * baseParams=.
     */
    override fun toString(): String {
        return "AuthByPhoneValidationCodeParams{" +
            "baseParams=" + baseParams +
            ",code=" + code +
            ",resourceId=" + resourceId +
            "}"
    }
}
