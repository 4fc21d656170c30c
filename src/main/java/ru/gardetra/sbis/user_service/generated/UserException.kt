/*
 * Wraps SbisException's error code, message and user message in a user-service exception whose
 * text is the parent's text followed by " UserException{}".
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение из модуля UserService
 */
@Keep
open class UserException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        var res = super.toString()
        res += " UserException{"
        res += "}"
        return res
    }
}
