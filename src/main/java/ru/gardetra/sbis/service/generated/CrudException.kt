/*
 * Open exception that the four entity exceptions in this package extend; its only constructor
 * passes code, message and user message to SbisException unchanged.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Suppress("WeakerAccess", "unused")
@Keep
open class CrudException : SbisException {
    constructor(
            errorCode: Int,
            errorMessage: String,
            errorUserMessage: String) : super(errorCode,
            errorMessage,
            errorUserMessage
       ){

    }
    override fun toString(): String {
        var stringResult = "CrudException{" +
        "}"
        // Appends an empty tag, so the text reads as the parent's string, a space, then
        // CrudException{}.
        return super.toString() + " " + stringResult
    }
}
