// Stand-in for the native core's SmsVerificationRequired (raised by the stand-in cloud, standin.core).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class SmsVerificationRequired(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val ticketId: String,
    val sessionId: String,
    val phone: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
