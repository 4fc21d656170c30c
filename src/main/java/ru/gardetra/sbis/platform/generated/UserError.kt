/*
 * User-error exception that passes a code, an internal message and a user message to
 * SbisException.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка пользователя.
 */
@Keep
open class UserError(errorCode: Int, errorMessage: String, errorUserMessage: String)
    : SbisException(errorCode, errorMessage, errorUserMessage) {

    /**
     * Appends a type marker to the base text.
     */
    override fun toString(): String {
        return super.toString() + " UserError{}"
    }
}
