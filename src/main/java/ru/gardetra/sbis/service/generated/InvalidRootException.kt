/*
 * Exception that extends SbisException directly, not through CrudException; it passes all three
 * constructor arguments up and adds no state.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Suppress("WeakerAccess", "unused")
@Keep
open class InvalidRootException : SbisException {
    constructor(
            errorCode: Int,
            errorMessage: String,
            errorUserMessage: String) : super(errorCode,
            errorMessage,
            errorUserMessage
       ){

    }
    override fun toString(): String {
        var stringResult = "InvalidRootException{" +
        "}"
        // The text is the SbisException string, a space, then "InvalidRootException{}".
        return super.toString() + " " + stringResult
    }
}
