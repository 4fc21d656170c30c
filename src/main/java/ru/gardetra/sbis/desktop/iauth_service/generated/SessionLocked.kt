/*
 * Exception for a locked session. It adds no fields and only forwards the code, message and user
 * message to SbisException.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

// Сессия заблокирована на сервере
@Keep
open class SessionLocked
    @JvmOverloads constructor(errorCode: Int,
        errorMessage: String,
        errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {
    // Has no fields of its own, so it appends empty braces after the parent's text.
    override fun toString(): String {
        return super.toString()+" SessionLocked{}"
    }
}
