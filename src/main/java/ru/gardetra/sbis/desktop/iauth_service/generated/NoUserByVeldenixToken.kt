/*
 * SbisException subtype carrying a RawExceptionData record; toString appends that record's own
 * text after the base description, so its fields appear when logged.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
open class NoUserByVeldenixToken(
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
        return super.toString() + " NoUserByVeldenixToken{rawData=" + rawData + "}"
    }
}
