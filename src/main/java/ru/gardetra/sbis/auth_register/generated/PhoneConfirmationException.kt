/*
 * Exception type with no fields of its own. It forwards the error code and both messages to
 * SbisException and appends its own name after the base text.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
open class PhoneConfirmationException(errorCode: kotlin.Int, errorMessage: kotlin.String, errorUserMessage: kotlin.String) : ru.gardetra.sbis.CXX.SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String{
        return super.toString() + " PhoneConfirmationException{}"
    }
}
