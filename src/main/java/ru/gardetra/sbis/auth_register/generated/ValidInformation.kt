/*
 * Mutable result of a validity check: a flag, plus an optional reason text and an optional
 * localization key for that reason.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class ValidInformation(
    var isValid: Boolean,
    var invalidReason: String?,
    var invalidReasonLocalizationKey: String?
) {
    /**
     * Defaults to not valid, with no reason and no key.
     */
    constructor() : this(false, null, null)

    override fun toString(): String {
        return "ValidInformation{" +
                "isValid=${isValid}" +
                ",invalidReason=$invalidReason" +
                ",invalidReasonLocalizationKey=$invalidReasonLocalizationKey" +
            "}"
    }
}
