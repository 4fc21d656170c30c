package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
open class NoTokenForAuthException(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        val rawData: RawExceptionData
) : LoginException(
        errorCode,
        errorMessage,
        errorUserMessage
) {

    /**
     * Extends LoginException rather than SbisException directly, so a handler catching
     * LoginException also receives it; toString adds rawData after the base text.
     */
    override fun toString(): String {
        return super.toString() + " NoTokenForAuthException{rawData=" + rawData + "}"
    }
}
