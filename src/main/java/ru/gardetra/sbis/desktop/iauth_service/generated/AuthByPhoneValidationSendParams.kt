/*
 * Pairs an integer way, defaulting to 0, with a resourceId string defaulting to empty; both are
 * mutable and printed on one line.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class AuthByPhoneValidationSendParams(var way: Int = 0,var resourceId: String = "") {
    override fun toString(): String {
        return "AuthByPhoneValidationSendParams{" +
            "way=" + way +
            ",resourceId=" + resourceId +
            "}"
    }
}
