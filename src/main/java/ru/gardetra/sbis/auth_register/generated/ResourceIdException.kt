/*
 * Resource id error type that passes code, message and user message unchanged to SbisException and
 * is open for subclassing.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class ResourceIdException (errorCode: Int,
                                errorMessage: String,
                                errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {
    /**
     * The braced tag stays empty because this class declares no fields of its own.
     */
    override fun toString(): String {
        var sb = "ResourceIdException{"
        sb = sb + "}"
        return super.toString() + " " + sb
    }
}
