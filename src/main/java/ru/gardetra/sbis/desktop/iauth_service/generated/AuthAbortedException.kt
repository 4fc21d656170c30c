/*
 * Exception type that only forwards its code and messages to SbisException and adds no fields of
 * its own.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AuthAbortedException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {
    /**
     * The blank line adds nothing, so the suffix is always a space and then
     * AuthAbortedException{}.
     */
    override fun toString(): String {
        return super.toString()+" "+"AuthAbortedException{" +

            "}"
    }
}
