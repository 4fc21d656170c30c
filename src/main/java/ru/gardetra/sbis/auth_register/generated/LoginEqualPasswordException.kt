/*
 * Exception type with no extra state. It passes the code, message and user message straight to
 * SbisException and only appends its name in toString.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
open class LoginEqualPasswordException(errorCode: kotlin.Int, errorMessage: kotlin.String, errorUserMessage: kotlin.String) : ru.gardetra.sbis.CXX.SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String{
        return super.toString() + " LoginEqualPasswordException{}"
    }
}
