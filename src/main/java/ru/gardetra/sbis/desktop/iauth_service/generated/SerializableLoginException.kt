/*
 * Login-service exception that passes the code, message and user message to SbisException and
 * keeps the raw error data beside them.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

// Исключение от сервисов логина
@Keep
open class SerializableLoginException
    @JvmOverloads constructor(errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        // Информация об ошибке в сыром виде
        val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {
    // Keeps the parent's text and appends rawData after it, so both parts appear in one string.
    override fun toString(): String {
        return super.toString() + " SerializableLoginException{rawData=" + rawData + "}"
    }
}
