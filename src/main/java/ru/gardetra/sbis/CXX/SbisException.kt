/*
 * The root of this exception family, carrying a numeric code, a technical message and a
 * user-facing message.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

@Keep
open class SbisException(
        val errorCode: Int = 0,
        val errorMessage: String = "",
        val errorUserMessage: String = ""
) : Exception(errorUserMessage) {
    /**
     * The given text becomes both errorUserMessage and Exception.message, with code 0 and an empty
     * errorMessage.
     */
    constructor(message: String) : this(0, "", message)

    override fun toString() =
            "SbisException{mErrorCode=$errorCode,mErrorMessage=$errorMessage,mErrorUserMessage=$errorUserMessage}"
}
