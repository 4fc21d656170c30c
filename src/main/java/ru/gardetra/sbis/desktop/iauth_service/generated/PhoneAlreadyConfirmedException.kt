/*
 * SbisException subtype for an already confirmed phone; it keeps the RawExceptionData record
 * beside the forwarded code and messages, and toString appends that record.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class PhoneAlreadyConfirmedException(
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
        return super.toString() + " PhoneAlreadyConfirmedException{rawData=" + rawData + "}"
    }
}
