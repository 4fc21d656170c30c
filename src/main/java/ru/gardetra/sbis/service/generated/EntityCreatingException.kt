/*
 * Subclass of CrudException with the same three-argument constructor; it adds no state and only
 * extends the text that toString reports.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Suppress("WeakerAccess", "unused")
@Keep
open class EntityCreatingException : CrudException {
    constructor(
            errorCode: Int,
            errorMessage: String,
            errorUserMessage: String) : super(errorCode,
            errorMessage,
            errorUserMessage
       ){

    }
    override fun toString(): String {
        var stringResult = "EntityCreatingException{" +
        "}"
        // The result chains both tags after the SbisException text, ending in "CrudException{}
        // EntityCreatingException{}".
        return super.toString() + " " + stringResult
    }
}
