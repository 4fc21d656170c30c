/*
 * Subclasses SbisException, passing code, message and user message straight to it, and appends its
 * own name to the parent's text form.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class WrongApproveCodeException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString(): String = super.toString() + " WrongApproveCodeException{}"
}
