/*
 * Exception that adds a non-null RawExceptionData payload to the SbisException code and messages.
 * The payload is public and read-only, and toString appends it after the base class's text.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
open class PwdRecoveryException(errorCode: kotlin.Int, errorMessage: kotlin.String, errorUserMessage: kotlin.String, public val rawData: ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData) : ru.gardetra.sbis.CXX.SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String{
        return super.toString() + " PwdRecoveryException{rawData=" + rawData + "}"
    }
}
