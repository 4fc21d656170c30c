/*
 * Gets a request's result: a response in onResponse, an error in onFailure.
 */
package ru.gardetra.sbis.network_native.httpclient

import ru.gardetra.sbis.network_native.error.SbisError

/** Получатель результата HTTP-запроса. */
interface HttpResponseCallback {
    fun onResponse(response: HttpResponse)
    fun onFailure(error: SbisError)
}
