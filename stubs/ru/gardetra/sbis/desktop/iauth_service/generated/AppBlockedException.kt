// Stand-in for the native core's AppBlockedException (raised by the stand-in cloud, standin.core).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class AppBlockedException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val allowedApps: HashSet<String>,
    val userDomain: String?
) : SbisException(errorCode, errorMessage, errorUserMessage)
