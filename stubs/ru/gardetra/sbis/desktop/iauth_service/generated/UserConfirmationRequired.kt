// Stand-in for the native core's UserConfirmationRequired (raised by the stand-in cloud, standin.core).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class UserConfirmationRequired(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val confirmationId: String,
    val resourceId: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
