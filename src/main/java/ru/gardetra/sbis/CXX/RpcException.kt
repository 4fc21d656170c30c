/*
 * An open RPC error type between SbisException and NetworkException that passes its code and
 * messages upward and relabels toString output.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

@Keep
open class RpcException(
        errorCode: Int = 0,
        errorMessage: String = "",
        errorUserMessage: String = ""
) : SbisException(errorCode, errorMessage, errorUserMessage) {
    override fun toString() =
            "RpcException{mErrorCode=$errorCode,mErrorMessage=$errorMessage,mErrorUserMessage=$errorUserMessage}"
}
