/*
 * SbisException subtype for QR code authentication failures; it keeps a RawExceptionData record as
 * rawData, and toString appends that record to the base text.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class QrCodeAuthException(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        val rawData: RawExceptionData
) : SbisException(
        errorCode,
        errorMessage,
        errorUserMessage
) {

    override fun toString(): String {
        return super.toString() + " QrCodeAuthException{rawData=" + rawData + "}"
    }
}
