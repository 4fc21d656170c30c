/*
 * A network-level error in this exception family: a subclass of RpcException that only changes the
 * class name shown by toString.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

@Keep
class NetworkException(
        errorCode: Int = 0,
        errorMessage: String = "",
        errorUserMessage: String = ""
) : RpcException(errorCode, errorMessage, errorUserMessage) {
    override fun toString() =
            "NetworkException{mErrorCode=$errorCode,mErrorMessage=$errorMessage,mErrorUserMessage=$errorUserMessage}"
}
