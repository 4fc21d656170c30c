/*
 * Adapts an OkHttp Callback to HttpResponseCallback, turning transport errors and non-2xx replies
 * into SbisError and successful replies into HttpResponse.
 */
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
        // isSuccessful holds for codes 200 to 299; a 404 goes to the else branch with its status
        // message.
        if (response.isSuccessful) {
            try {
                // A null body gives a null bodyString; exceptions from reading it or from
                // callback.onResponse are caught and logged.
                val bodyString = response.body?.string()
                val responseCode = response.code
                callback.onResponse(HttpResponse(bodyString, responseCode))
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            callback.onFailure(SbisError(response.message, response.code))
        }
    }
}
