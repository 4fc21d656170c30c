/*
 * Declares a separate SbisException subtype so callers can catch this case by type. It adds no
 * fields, and its toString appends its own name after the parent's text.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class PhoneIsBusyByAnotherUserException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) :
    SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        var result = super.toString()
        result += " PhoneIsBusyByAnotherUserException{"
        result += "}"
        return result
    }
}
