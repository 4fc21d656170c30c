/*
 * Unlike its sibling exceptions, this SbisException subtype has no rawData, so its toString adds
 * only the class name and empty braces.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class QrCodeAttemptsExceeded(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String
) : SbisException(
        errorCode,
        errorMessage,
        errorUserMessage
) {

    override fun toString(): String {
        return super.toString() + " QrCodeAttemptsExceeded{" +
                "}"
    }
}
