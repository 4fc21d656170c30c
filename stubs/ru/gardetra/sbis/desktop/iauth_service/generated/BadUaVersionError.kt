// Stand-in for the native core's BadUaVersionError (raised by the stand-in cloud, standin.core).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class BadUaVersionError(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
