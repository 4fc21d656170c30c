package ru.gardetra.sbis.network_native.httpclient

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import ru.gardetra.sbis.network_native.error.SbisError
import timber.log.Timber
import java.io.IOException

class CustomCallbackHandler(@JvmField val callback: HttpResponseCallback) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Timber.d(e)
        val sbisError = SbisError(e.message, 4)
        callback.onFailure(sbisError)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // An exception while reading the body is logged and reported to the callback as a
            // failure; one thrown inside the callback's onResponse is only logged.
            var delivered = false
            try {
                val bodyString = response.body?.string()
                val responseCode = response.code
                delivered = true
                callback.onResponse(HttpResponse(bodyString, responseCode))
            } catch (e: Exception) {
                Timber.e(e)
                if (!delivered) callback.onFailure(SbisError(e.message, 4))
            }
        } else {
            // For a non-2xx response, the HTTP status code becomes the error code.
            response.close()
            callback.onFailure(SbisError(response.message, response.code))
        }
    }
}
