/*
 * Registration error type that passes code, message and user message unchanged to SbisException
 * and can be subclassed.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class RegistrationException (errorCode: Int,
                                  errorMessage: String,
                                  errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {
    /**
     * No fields are added here, so the braces appended after the parent text stay empty.
     */
    override fun toString(): String {
        var sb = "RegistrationException{"
        sb = sb + "}"
        return super.toString() + " " + sb
    }
}
